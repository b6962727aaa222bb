/*
 * On click, shows the loading indicator and uploads the photo at the activity's photoPath.
 * ProfileSubmitCallback goes on to the profile save when the upload succeeds, and hides loading
 * when it fails.
 */
package app.mine.callbacks;

import android.view.View;

import app.upload.UploadManager;

import com.solrilix.dralerel.mine.ui.UserInfoEditActivity;

public final class AvatarClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.activity.showLoading();
        UploadManager.getInstance().uploadFile( 1, this.activity.photoPath, new ProfileSubmitCallback(this.activity));
    }

    public AvatarClickListener(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    public final UserInfoEditActivity activity;
}
