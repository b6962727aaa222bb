/*
 * Holds the AtOtherListDialog passed in and, on each click, writes an empty string into its
 * aetSearchInput field through the dialog's binding.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that empties the search field in the AtOtherListDialog.
 */
public final class ClearTextClick implements View.OnClickListener {
    public final AtOtherListDialog dialog;

    public ClearTextClick(AtOtherListDialog atOtherUserDialog) {
        this.dialog = atOtherUserDialog;
    }

    @Override
    public final void onClick(View view) {
        AtOtherListDialog atOtherUserDialog = this.dialog;
        // Throws at once if the captured dialog is null, before the binding is read.
        Intrinsics.checkNotNullParameter(atOtherUserDialog, "this$0");
        atOtherUserDialog.binding.aetSearchInput.setText("");
    }
}
