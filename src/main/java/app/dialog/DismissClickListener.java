/*
 * Dismisses the frame dialog it was built with, whatever view was clicked.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public DismissClickListener(AvatarFrameDialog avatarFrameDialog) {
        owner = avatarFrameDialog;
    }

    public final AvatarFrameDialog owner;

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }
}
