/*
 * Closes the MoreDialog it belongs to when tapped, with no logging or other side effects.
 */
package app.im.dialog;

import android.app.Dialog;
import android.view.View;

public final class RoomDismissClick implements View.OnClickListener {

    public final MoreDialog dialog;

    public RoomDismissClick(MoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
