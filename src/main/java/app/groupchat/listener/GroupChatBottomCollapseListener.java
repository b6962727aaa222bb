package app.groupchat.listener;

import android.view.View;

import com.solrilix.dralerel.ghost.widget.GroupChatBottom;

/**
 * Click handler of the send button: sends the typed text to the group (GroupChatBottom.sendText).
 */
public final class GroupChatBottomCollapseListener implements View.OnClickListener {
    public final GroupChatBottom chatBottom;

    public GroupChatBottomCollapseListener(GroupChatBottom chatBottom) {
        this.chatBottom = chatBottom;
    }

    @Override
    public final void onClick(View view) {
        chatBottom.sendText();
    }
}
