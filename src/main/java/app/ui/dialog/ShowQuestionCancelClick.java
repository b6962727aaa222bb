/*
 * Cancel handler that dismisses its ShowQuestionDialog; it behaves the same as
 * ShowQuestionCloseClick.
 */
package app.ui.dialog;

import android.view.View;

import com.solrilix.dralerel.dialog.ShowQuestionDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ShowQuestionCancelClick implements View.OnClickListener {
    public final ShowQuestionDialog dialog;

    public ShowQuestionCancelClick(ShowQuestionDialog showQuestionDialog) {
        this.dialog = showQuestionDialog;
    }

    @Override
    public final void onClick(View view) {
        ShowQuestionDialog showQuestionDialog = this.dialog;
        // Throws at once if the captured dialog is null, before dismiss is reached.
        Intrinsics.checkNotNullParameter(showQuestionDialog, "this$0");
        showQuestionDialog.dismiss();
    }
}
