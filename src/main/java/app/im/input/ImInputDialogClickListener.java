/*
 * Opens the gift dialog that the input layout holds when its button is tapped.
 */
package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.ImInputLayout;

import app.gift.dialog.GiftDialog;

public final class ImInputDialogClickListener implements View.OnClickListener {
    public final ImInputLayout inputLayout;

    public ImInputDialogClickListener(ImInputLayout imInputLayout) {
        this.inputLayout = imInputLayout;
    }

    @Override
    public final void onClick(View view) {
        GiftDialog dialog = inputLayout.giftDialog;
        // giftDialog is a mutable field on the layout and may not be set yet. In that case the tap
        // does nothing.
        if (dialog != null) {
            dialog.show();
        }
    }
}
