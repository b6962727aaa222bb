/*
 * Confirm handler for a LackOfIntimacyDialog that calls the listener's onConfirm and then
 * dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;

public final class TimerConfirmClick implements View.OnClickListener {
    public final LackOfIntimacyDialog dialog;

    public TimerConfirmClick(LackOfIntimacyDialog lackOfIntimacyDialog) {
        dialog = lackOfIntimacyDialog;
    }

    @Override
    public final void onClick(View view) {
        LackOfIntimacyDialog lackOfIntimacyDialog = dialog;
        // The listener is used unchecked, so it must be set before a click.
        lackOfIntimacyDialog.listener.onConfirm();
        lackOfIntimacyDialog.dismiss();
    }
}
