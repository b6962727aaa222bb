/*
 * Confirm handler for an InsufficientBalanceDialog that calls the listener's onConfirm and then
 * dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmClick implements View.OnClickListener {
    public final InsufficientBalanceDialog dialog;

    public DialogConfirmClick(InsufficientBalanceDialog insufficientBalanceDialog) {
        this.dialog = insufficientBalanceDialog;
    }

    @Override
    public final void onClick(View view) {
        InsufficientBalanceDialog insufficientBalanceDialog = this.dialog;
        Intrinsics.checkNotNullParameter(insufficientBalanceDialog, "this$0");
        // The listener is used without a check, so it must be set; dismissal happens only after
        // onConfirm returns.
        insufficientBalanceDialog.listener.onConfirm();
        insufficientBalanceDialog.dismiss();
    }
}
