/*
 * Finishes the profile submit that starts with the avatar upload. When the upload succeeds, its
 * public URL becomes the avatar key. That key goes into one profile save request with the trimmed
 * nickname and birthday, the local photo's width and height, and the chosen gender, and
 * ProfileSaveCallback handles the reply. A failed upload hides loading, logs the failure and shows
 * a toast.
 */
package app.mine.callbacks;

import android.graphics.Point;

import app.common.util.CommonUtils;
import app.upload.UploadProgressAdapter;
import app.network.ApiClient;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.mine.ui.UserInfoEditActivity;
import com.solrilix.dralerel.trace.FireBaseTraceUtil;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.Any;

import dralerel_user.User;

public class ProfileSubmitCallback extends UploadProgressAdapter {
    public final UserInfoEditActivity activity;

    public ProfileSubmitCallback(UserInfoEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(String publicUrl){
        if (CommonUtils.isActivityDestroyed(activity)) return;

        activity.extraText = publicUrl;
        String birthday = activity.userInfoEditBinding.birthdayText.getText().toString().trim();
        String userNickName = activity.userInfoEditBinding.nicknameEdit.getText().toString().trim();
        Point imageSize = new Point();
        // Width and height are read from the local file at photoPath, not from the uploaded copy;
        // the Point starts at 0,0 before it is filled.
        CommonUtils.readImageSize(activity.photoPath, imageSize);

        FireBaseTraceUtil.INSTANCE.trackSignUp();

        MineRequest request = MineRequest.getInstance();
        String avatarKey = activity.extraText;
        int width = imageSize.x;
        int height = imageSize.y;
        int gender = activity.sexType;
        ProfileSaveCallback callback = new ProfileSaveCallback(activity);
        request.doRequest(ApiClient.getInstance().service
                .saveProfile(request.getCommonRequest(Any.pack(User.ProfileSaveReq.newBuilder().setName(userNickName).setAvatarKey(avatarKey)
                .setAvatarWidth(width).setAvatarHeight(height).setBirthday(birthday).setGender(gender).build())).build()), callback);
    }

    @Override
    public void onFailed(int errCode, String msg){
        activity.hideLoading();
        // The code is appended to the label, so errCode 500 logs "fail500".
        activity.logEvent("Register_FinishSubmit", "click","fail" + errCode);
        BunToast.showShort(activity.getString(R.string.modified_f));
    }
}
