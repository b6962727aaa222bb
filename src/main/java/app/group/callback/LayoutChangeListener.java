/*
 * Scrolls the group chat list to its bottom when a watched view is laid out again with its top
 * edge higher than before.
 */
package app.group.callback;

import android.view.View;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final GroupChatActivity activity;

    public LayoutChangeListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only an upward move counts: a top going from 800 to 500 scrolls, while an equal or lower
        // top does nothing.
        if (top < oldTop) {
            GroupChatAdapter groupChatAdapter = activity.messageAdapter;
            if (groupChatAdapter != null) {
                groupChatAdapter.scrollToBottom();
            }
        }
    }
}
