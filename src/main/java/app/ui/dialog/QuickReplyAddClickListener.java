/*
 * Click handler for the quick reply list's add action. It logs a click event, then opens a
 * QuickReplyDialog that uses the list dialog's context and reply listener.
 */
package app.ui.dialog;

import android.view.View;

import com.solrilix.dralerel.dialog.QuickReplyListDialog;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import kotlin.jvm.internal.Intrinsics;

public final class QuickReplyAddClickListener implements View.OnClickListener {
    public final QuickReplyListDialog dialog;

    public QuickReplyAddClickListener(QuickReplyListDialog quickReplyListDialog) {
        this.dialog = quickReplyListDialog;
    }

    @Override
    public final void onClick(View view) {
        QuickReplyListDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Logged before the new dialog is built, so the event is recorded for every tap that gets
        // past the null check.
        AliyunLogUtil.INSTANCE.addEntityLog("quick_reply_add", new StatEntity("click"));
        // The empty text means there is no existing reply, so the dialog opens for a new one.
        new QuickReplyDialog(dialog.mContext, "", dialog.replyListener).show();
    }
}
