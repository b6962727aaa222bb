package app.im.input;

import android.view.View;

import app.dialog.AvatarFrameDialog;
import app.util.AppHelper;

import com.solrilix.dralerel.im.ui.ImInputLayout;
import com.solrilix.dralerel.trace.AliyunLogUtil;

/**
 * Opens the avatar frame dialog only when a pendant URL is present.
 */
public final class PendantEnterClickListener implements View.OnClickListener {
    public final ImInputLayout inputLayout;

    public PendantEnterClickListener(ImInputLayout imInputLayout) {
        this.inputLayout = imInputLayout;
    }

    @Override
    public final void onClick(View view) {
        String pendantUrl = inputLayout.pendantUrl;
        // Null or empty URL means no pendant, so nothing is logged and no dialog opens.
        if (pendantUrl != null && pendantUrl.length() != 0) {
            AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "pendant_enter");
            AvatarFrameDialog dialog = inputLayout.avatarFrameDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
