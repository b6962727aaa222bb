/*
 * Closes the frame dialog only when the adapter has a selection. While selectedPosition is -1 the
 * click does nothing and the dialog stays open.
 */
package app.dialog;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public DialogDismissListener(AvatarFrameDialog avatarFrameDialog, AvatarFrameDialog.AvatarFrameAdapter avatarFrameAdapter) {
        dialog = avatarFrameDialog;
        item = avatarFrameAdapter;
    }

    public final AvatarFrameDialog dialog;
    public final AvatarFrameDialog.AvatarFrameAdapter item;

    @Override
    public final void onClick(View view) {
        if (item.selectedPosition != -1) {
            dialog.dismiss();
        }
    }
}
