/*
 * Cancel handler for a CommonDialog that dismisses it first and then calls the optional listener's
 * cancel.
 */
package app.ui.dialog;

import android.view.View;

public final class GoldCoinCancelClick implements View.OnClickListener {
    public final CommonDialog dialog;

    public GoldCoinCancelClick(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public final void onClick(View view) {
        CommonDialog commonDialog = this.dialog;
        commonDialog.dismiss();
        // A missing listener is skipped; the dialog is already closed either way.
        CommonDialog.CommonDialogListener commonDialogListener = commonDialog.listener;
        if (commonDialogListener != null) {
            commonDialogListener.cancel();
        }
    }
}
