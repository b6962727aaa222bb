package app.groupchat.listener;

import android.view.View;

import com.solrilix.dralerel.ghost.widget.GroupChatBottom;

/**
 * Click handler of the send area; its body matches the send button's listener.
 */
public final class GroupChatBottomHideListener implements View.OnClickListener {
    public final GroupChatBottom chatBottom;

    public GroupChatBottomHideListener(GroupChatBottom chatBottom) {
        this.chatBottom = chatBottom;
    }

    @Override
    public final void onClick(View view) {
        chatBottom.sendText();
    }
}
