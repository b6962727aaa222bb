/*
 * Starts a type 1 call from ImCallDialog to the dialog's own target ID when tapped;
 * DialogTypeTwoClick differs only in the type.
 */
package app.im.dialog;

import android.view.View;

public final class DialogTypeOneClick implements View.OnClickListener {

    public final ImCallDialog dialog;

    public DialogTypeOneClick(ImCallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ImCallDialog dialog = this.dialog;
        dialog.startCall(1, dialog.getToId());
    }
}
