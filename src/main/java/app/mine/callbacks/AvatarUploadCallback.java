/*
 * Handles the outcome of an avatar upload for the profile-edit screen.
 */
package app.mine.callbacks;

import app.upload.UploadProgressAdapter;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;
import com.solrilix.dralerel.widget.BunToast;

public class AvatarUploadCallback extends UploadProgressAdapter {
    public final ModifyInfoActivity activity;

    public AvatarUploadCallback(ModifyInfoActivity modifyInfoActivity) {
        this.activity = modifyInfoActivity;
    }

    @Override // app.upload.UploadProgressAdapter
    public void onSuccess(String url) {
        ModifyInfoActivity modifyInfoActivity = this.activity;
        // The returned URL is stored as avatarKey before saveProfile is called, so that call can
        // see it.
        modifyInfoActivity.avatarKey = url;
        modifyInfoActivity.saveProfile();
    }

    @Override // app.upload.UploadProgressAdapter
    public void onFailed(int code, String msg) {
        // On failure, the loading indicator that PhotoUploadRunnable showed before starting the
        // upload is hidden, and then the upload-failed toast appears.
        this.activity.hideLoading();
        BunToast.showShort(this.activity.getString(R.string.upload_fail));
    }
}
