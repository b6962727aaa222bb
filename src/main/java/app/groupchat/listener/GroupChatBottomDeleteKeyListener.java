/*
 * Click handler that deletes through the input field's own key handling, by dispatching a key
 * event to the chat bottom's edit text instead of editing its text directly.
 */
package app.groupchat.listener;

import android.view.KeyEvent;
import android.view.View;

import com.solrilix.dralerel.ghost.widget.GroupChatBottom;

public final class GroupChatBottomDeleteKeyListener implements View.OnClickListener {
    public final GroupChatBottom chatBottom;

    public GroupChatBottomDeleteKeyListener(GroupChatBottom chatBottom) {
        this.chatBottom = chatBottom;
    }

    @Override
    public final void onClick(View view) {
        // Simulate a press of the delete key in the input field
        chatBottom.getDataBinding().editTv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }
}
