/*
 * Click handler that dismisses its QuickReplyListDialog and nothing else.
 */
package app.ui.dialog;

import android.view.View;

import com.solrilix.dralerel.dialog.QuickReplyListDialog;

import kotlin.jvm.internal.Intrinsics;

public final class QuickReplyDismissClick implements View.OnClickListener {
    public final QuickReplyListDialog dialog;

    public QuickReplyDismissClick(QuickReplyListDialog quickReplyListDialog) {
        this.dialog = quickReplyListDialog;
    }

    @Override
    public final void onClick(View view) {
        QuickReplyListDialog quickReplyListDialog = this.dialog;
        // Throws at once if the captured dialog is null, so dismiss never runs on a null
        // reference.
        Intrinsics.checkNotNullParameter(quickReplyListDialog, "this$0");
        quickReplyListDialog.dismiss();
    }
}
