package app.im.input;

import android.view.View;

import app.dialog.AvatarFrameDialog;
import app.util.AppHelper;

import com.solrilix.dralerel.im.ui.ImInputLayout;
import com.solrilix.dralerel.trace.AliyunLogUtil;

/**
 * Opens the avatar frame dialog only when the chat has a target user id.
 */
public final class PendantEnterClickListener implements View.OnClickListener {
    public final ImInputLayout inputLayout;

    public PendantEnterClickListener(ImInputLayout imInputLayout) {
        this.inputLayout = imInputLayout;
    }

    @Override
    public final void onClick(View view) {
        // The chat's target id, set with the dialog: a chat without one (no digits-only uid) has no dialog to open.
        String target = inputLayout.getTargetId();
        if (target != null && target.length() != 0) {
            AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "pendant_enter");
            AvatarFrameDialog dialog = inputLayout.avatarFrameDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
