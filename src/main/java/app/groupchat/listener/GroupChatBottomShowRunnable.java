/*
 * Runnable that makes the chat bottom's top layout visible when run; GroupChatBottomTouchListener
 * hides the same layout.
 */
package app.groupchat.listener;

import android.view.View;

import com.solrilix.dralerel.ghost.widget.GroupChatBottom;

public final class GroupChatBottomShowRunnable implements Runnable {
    public final GroupChatBottom chatBottom;

    public GroupChatBottomShowRunnable(GroupChatBottom chatBottom) {
        this.chatBottom = chatBottom;
    }

    @Override
    public final void run() {
        chatBottom.getDataBinding().topLayout.setVisibility(View.VISIBLE);
    }
}
