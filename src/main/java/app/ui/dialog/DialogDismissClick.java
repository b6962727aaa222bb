/*
 * Stores one AtOtherListDialog at construction and dismisses that same instance on every click; it
 * behaves the same as DismissDialogClick.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that closes the AtOtherListDialog it was built with.
 */
public final class DialogDismissClick implements View.OnClickListener {
    public final AtOtherListDialog dialog;

    public DialogDismissClick(AtOtherListDialog atOtherUserDialog) {
        this.dialog = atOtherUserDialog;
    }

    @Override
    public final void onClick(View view) {
        AtOtherListDialog atOtherUserDialog = this.dialog;
        // Throws before dismissing if the captured dialog is null.
        Intrinsics.checkNotNullParameter(atOtherUserDialog, "this$0");
        atOtherUserDialog.dismiss();
    }
}
