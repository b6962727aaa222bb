/*
 * Starts a type 2 call from ImCallDialog to the dialog's current target ID when tapped, mirroring
 * DialogTypeOneClick with type 1.
 */
package app.im.dialog;

import android.view.View;

public final class DialogTypeTwoClick implements View.OnClickListener {

    public final ImCallDialog dialog;

    public DialogTypeTwoClick(ImCallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ImCallDialog dialog = this.dialog;
        dialog.startCall(2, dialog.getToId());
    }
}
