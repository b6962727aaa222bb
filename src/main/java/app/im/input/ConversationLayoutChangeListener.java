/*
 * Reacts to layout changes of a view on a conversation screen. When the view's top edge moves up,
 * the activity's adapter scrolls to its bottom.
 */
package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.im.ui.ConversationAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ConversationActivity activity;
    public ConversationLayoutChangeListener(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ConversationActivity conversationActivity = this.activity;
        Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
        // the view's top moved up: keep the latest messages visible
        if (top < oldTop) {
            // For example, a top going from 800 to 500 triggers the scroll, but growing back from
            // 500 to 800 does not.
            ConversationAdapter conversationAdapter = conversationActivity.adapter;
            // Before the activity has an adapter, the change is ignored.
            if (conversationAdapter != null) {
                conversationAdapter.scrollToBottom();
            }
        }
    }
}
