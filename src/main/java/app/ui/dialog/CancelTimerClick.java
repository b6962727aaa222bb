/*
 * Cancel handler for a LackOfIntimacyDialog that calls the listener's cancel and then dismisses
 * the dialog.
 */
package app.ui.dialog;

import android.view.View;

public final class CancelTimerClick implements View.OnClickListener {
    public final LackOfIntimacyDialog dialog;

    public CancelTimerClick(LackOfIntimacyDialog lackOfIntimacyDialog) {
        dialog = lackOfIntimacyDialog;
    }

    @Override
    public final void onClick(View view) {
        LackOfIntimacyDialog lackOfIntimacyDialog = dialog;
        // There is no null check here, so the dialog's listener must be set before this click
        // fires.
        lackOfIntimacyDialog.listener.cancel();
        lackOfIntimacyDialog.dismiss();
    }
}
