/*
 * Handles the confirm click of the frame dialog. It reads the adapter's selected position, looks
 * up that frame's coin price and compares it with the gold balance from the User instance. If a
 * callback is set and the balance covers the price, it passes the chosen recipient's id, the three
 * text fields and the frame to onSendFrame. A short balance calls onCancel instead. The dialog is
 * dismissed in every case.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import app.belrilin.model.AvatarFrame;

import com.solrilix.dralerel.login.user.User;

public final class ConfirmClickListener implements View.OnClickListener {
    public ConfirmClickListener(AvatarFrameDialog avatarFrameDialog, AvatarFrameDialog.AvatarFrameAdapter avatarFrameAdapter) {
        owner = avatarFrameDialog;
        item = avatarFrameAdapter;
    }

    public final AvatarFrameDialog owner;
    public final AvatarFrameDialog.AvatarFrameAdapter item;

    @Override
    public final void onClick(View view) {
        int position = item.selectedPosition;
        // -1 means no frame is selected, so nothing is sent but the dialog still closes below.
        if (position != -1) {
            AvatarFrame frame = owner.frames.get(position);
            float price = frame.avatarFrameCoin;
            float goldNum = User.getInstance().getGoldNum();
            AvatarFrameDialog.AvatarFrameCallback listener = owner.callback;
            if (listener != null) {
                // Send only when the user can pay for the frame, otherwise report the shortage
                if (goldNum >= price) {
                    // All three texts must be non-empty or the send is skipped silently, though
                    // the dialog still dismisses.
                    if (!TextUtils.isEmpty(owner.sendText) && !TextUtils.isEmpty(owner.goldText) && !TextUtils.isEmpty(owner.askForText)) {
                        owner.callback.onSendFrame(owner.currentId, owner.sendText, owner.goldText, owner.askForText, frame);
                    }
                } else {
                    listener.onCancel();
                }
            }
        }
        owner.dismiss();
    }
}
