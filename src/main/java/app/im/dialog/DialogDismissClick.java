/*
 * Closes the ImCallDialog it was built for when the bound view is tapped, through the Dialog
 * dismiss it inherits.
 */
package app.im.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClick implements View.OnClickListener {

    public final ImCallDialog dialog;

    public DialogDismissClick(ImCallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
