/*
 * Wraps another click listener so that the confirm dialog is dismissed first and then the wrapped
 * listener, if present, receives the same clicked view.
 */
package app.dynamic.nav;

import android.app.Dialog;
import android.view.View;

import app.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements android.view.View.OnClickListener {
    public final ConfirmDialog dialog;
    public final android.view.View.OnClickListener clickListener;

    public DismissDialogClickListener(ConfirmDialog dialog, android.view.View.OnClickListener clickListener) {
        this.dialog = dialog;
        this.clickListener = clickListener;
    }

    public final void onClick(View view) {
        // ConfirmDialog is read through its Dialog supertype because only dismiss() is needed
        // here. A null wrapped listener turns the click into a plain dismiss.
        Dialog dialog = this.dialog;
        android.view.View.OnClickListener clickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(view);
        }

    }
}
