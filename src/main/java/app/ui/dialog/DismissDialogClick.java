/*
 * Same behavior as DialogDismissClick: the AtOtherListDialog stored at construction is dismissed
 * on every click, and no listener is notified.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that closes the AtOtherListDialog it was built with.
 */
public final class DismissDialogClick implements View.OnClickListener {
    public final AtOtherListDialog dialog;

    public DismissDialogClick(AtOtherListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AtOtherListDialog atOtherUserDialog = this.dialog;
        // Throws at once if the captured dialog is null.
        Intrinsics.checkNotNullParameter(atOtherUserDialog, "this$0");
        atOtherUserDialog.dismiss();
    }
}
