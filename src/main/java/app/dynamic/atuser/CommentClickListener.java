/*
 * Forwards a tap on a comment row to the holder's listener, passing the holder's userId. Nothing
 * is sent when userId or the listener is null.
 */
package app.dynamic.atuser;

import android.view.View;

import com.solrilix.dralerel.dynamic.adapter.DyanmicCommentListViewHolder;

import app.callback.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CommentClickListener implements View.OnClickListener {
    public final DyanmicCommentListViewHolder holder;

    public CommentClickListener(DyanmicCommentListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        DyanmicCommentListViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // userId and listener are read from the holder on each click, so values set on the holder
        // after construction still take effect.
        Long userId = holder.userId;
        if (userId != null) {
            ValueCallback<Object> listener = holder.listener;
            if (listener != null) {
                listener.onValue(userId);
            }
        }
    }
}
