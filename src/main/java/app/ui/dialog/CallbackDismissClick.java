/*
 * Click handler that only dismisses its WarningDialog; unlike the confirm handler, it never calls
 * the dialog's listener.
 */
package app.ui.dialog;

import android.view.View;

public final class CallbackDismissClick implements View.OnClickListener {
    public final WarningDialog dialog;

    public CallbackDismissClick(WarningDialog warningDialog) {
        this.dialog = warningDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
