/*
 * Touch listener on the chat bottom that hides its top layout when a finger is lifted.
 * GroupChatBottomShowRunnable makes that layout visible again.
 */
package app.groupchat.listener;

import android.view.MotionEvent;
import android.view.View;

import com.solrilix.dralerel.ghost.widget.GroupChatBottom;

public final class GroupChatBottomTouchListener implements View.OnTouchListener {
    public final GroupChatBottom chatBottom;

    public GroupChatBottomTouchListener(GroupChatBottom chatBottom) {
        this.chatBottom = chatBottom;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            chatBottom.getDataBinding().topLayout.setVisibility(View.GONE);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // for every action, including the lift.
        return false;
    }
}
