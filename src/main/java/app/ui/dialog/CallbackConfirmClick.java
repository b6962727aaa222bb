/*
 * Confirm-button handler for a WarningDialog that notifies the dialog's optional listener and then
 * dismisses it.
 */
package app.ui.dialog;

import android.view.View;

public final class CallbackConfirmClick implements View.OnClickListener {
    public final WarningDialog dialog;

    public CallbackConfirmClick(WarningDialog warningDialog) {
        this.dialog = warningDialog;
    }

    @Override
    public final void onClick(View view) {
        WarningDialog warningDialog = this.dialog;
        WarningDialog.ClickListener clickListener = warningDialog.listener;
        // The listener may be absent and the dialog still closes; when a listener exists, the
        // dialog closes only after onConfirm returns.
        if (clickListener != null) {
            clickListener.onConfirm();
        }
        warningDialog.dismiss();
    }
}
