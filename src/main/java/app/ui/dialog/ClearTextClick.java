package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that empties the search field in the AtOtherUserDialog.
 */
public final class ClearTextClick implements View.OnClickListener {
    public final AtOtherUserDialog dialog;

    public ClearTextClick(AtOtherUserDialog atOtherUserDialog) {
        this.dialog = atOtherUserDialog;
    }

    @Override
    public final void onClick(View view) {
        AtOtherUserDialog atOtherUserDialog = this.dialog;
        Intrinsics.checkNotNullParameter(atOtherUserDialog, "this$0");
        // Setting the text to empty clears the field. Any text-change listener on it will react.
        atOtherUserDialog.binding.searchEdit.setText("");
    }
}
