/*
 * Dismisses the ImQuickDialog it holds when tapped, calling dismiss through the dialog's
 * AppCompatDialog type.
 */
package app.im.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.solrilix.dralerel.im.ui.dialog.ImQuickDialog;

public final class QuickDialogDismissClick implements View.OnClickListener {
    public final ImQuickDialog dialog;

    public QuickDialogDismissClick(ImQuickDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog = this.dialog;
        dialog.dismiss();
    }
}
