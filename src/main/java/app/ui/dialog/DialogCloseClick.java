/*
 * Close handler for an InsufficientBalanceDialog that only dismisses it, without calling the
 * dialog's listener.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCloseClick implements View.OnClickListener {
    public final InsufficientBalanceDialog dialog;

    public DialogCloseClick(InsufficientBalanceDialog insufficientBalanceDialog) {
        this.dialog = insufficientBalanceDialog;
    }

    @Override
    public final void onClick(View view) {
        InsufficientBalanceDialog insufficientBalanceDialog = this.dialog;
        // Throws at once if the captured dialog is null, so a null never reaches dismiss.
        Intrinsics.checkNotNullParameter(insufficientBalanceDialog, "this$0");
        insufficientBalanceDialog.dismiss();
    }
}
