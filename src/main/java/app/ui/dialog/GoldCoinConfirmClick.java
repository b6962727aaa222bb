/*
 * Confirm handler for a CommonDialog that calls the optional listener's onConfirm.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GoldCoinConfirmClick implements View.OnClickListener {
    public final CommonDialog dialog;

    public GoldCoinConfirmClick(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public final void onClick(View view) {
        CommonDialog commonDialog = this.dialog;
        Intrinsics.checkNotNullParameter(commonDialog, "this$0");
        // The dialog closes only when cancelable is true, so a non-cancelable CommonDialog stays
        // on screen after confirm; the listener runs in both cases.
        if (commonDialog.cancelable) {
            commonDialog.dismiss();
        }
        CommonDialog.CommonDialogListener commonDialogListener = commonDialog.listener;
        if (commonDialogListener != null) {
            commonDialogListener.onConfirm();
        }
    }
}
