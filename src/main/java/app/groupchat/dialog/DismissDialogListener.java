/*
 * Dismisses the dialog it was built with when clicked. The dialog is checked for null first, and
 * the ContextDialog is used through the plain Dialog type.
 */
package app.groupchat.dialog;

import android.app.Dialog;
import android.view.View;

import app.ui.dialog.ContextDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final ContextDialog dialog;

    public DismissDialogListener(ContextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
