/*
 * Turns a picked image Uri into a local file and compresses it into the cache directory on a
 * worker thread. It then posts back to the main thread to show the image as both avatar and
 * background, and restyles the profile-edit form to suit a photo backdrop. PhotoPickCallback2
 * creates the task and starts it on a new Thread. The compressed file's path is finally stored in
 * the activity's photoPath.
 */
package app.mine.callbacks;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.ui.UserInfoEditActivity;

import app.util2.UriFileUtil;
import app.notification.CacheUtils;

import java.io.File;

public class AvatarUpdateTask implements Runnable {

    /**
     * Owner supplies the UserInfoEditActivity that both the file lookup and the UI update use.
     */
    public final PhotoPickCallback2 owner;
    public final Uri uri;

    public AvatarUpdateTask(PhotoPickCallback2 owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public void run() {
        // File resolution and compression do disk work, so they run here on the worker thread; if
        // the Uri yields no file, nothing is shown and photoPath keeps its old value.
        File file = UriFileUtil.getFileFromUri(uri, owner.activity);
        if (file != null) {
            // The compressed copy written under the cache path, not the original file, is what
            // gets displayed and recorded.
            File file2 = CommonUtils.compressImage(file.getPath(), CacheUtils.getCachePath(owner.activity), 100);
            // View updates must happen on the main looper, so the result is posted there.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    UserInfoEditActivity activity = owner.activity;
                    // The activity may have closed while compression ran; in that case the posted
                    // update does nothing.
                    if (!CommonUtils.isActivityDestroyed(activity)) {
                        activity.userInfoEditBinding.userInfoHead.setImageURI(TextUtils.isEmpty(file2.getAbsolutePath()) ? Uri.parse("") : Uri.fromFile(file2));
                        activity.userInfoEditBinding.avatarBackgroundImage.setImageURI(TextUtils.isEmpty(file2.getAbsolutePath()) ? Uri.parse("") : Uri.fromFile(file2));
                        activity.userInfoEditBinding.uploadTitleText.setTextColor(activity.getResources().getColor(R.color.white));
                        activity.userInfoEditBinding.nicknameEdit.setBackgroundResource(R.drawable.bg_ccf5f6fa_r22);
                        activity.userInfoEditBinding.userInfoBirthday.setBackgroundResource(R.drawable.bg_ccf5f6fa_r22);
                        activity.userInfoEditBinding.nicknameEdit.setHintTextColor(activity.getResources().getColor(R.color.color_797982));
                        activity.userInfoEditBinding.userInfoBirthday.setHintTextColor(activity.getResources().getColor(R.color.color_797982));
                        activity.userInfoEditBinding.coverMask.setImageResource(R.color.color_4D000000);
                        activity.userInfoEditBinding.genderTitleText.setTextColor(activity.getResources().getColor(R.color.white));
                        // avatarBgRes is set before the gender branch because the male and unset
                        // cases reuse it for the female button's background.
                        activity.avatarBgRes = R.drawable.bg_ccf5f6fa_r22;
                        int sexType = activity.sexType;
                        // The selected gender's button gets its coloured background and the other
                        // gets the neutral one; with no gender set, both are neutral.
                        if (sexType == User.GENDER_MALE) {
                            activity.userInfoEditBinding.maleLayout.setBackgroundResource(R.drawable.bg_4eabff_r22);
                            activity.userInfoEditBinding.femaleLayout.setBackgroundResource(activity.avatarBgRes);
                        } else if (sexType == User.GENDER_FEMALE) {
                            activity.userInfoEditBinding.maleLayout.setBackgroundResource(R.drawable.bg_ccf5f6fa_r22);
                            activity.userInfoEditBinding.femaleLayout.setBackgroundResource(R.drawable.bg_ff4e95_r22);
                        } else {
                            activity.userInfoEditBinding.maleLayout.setBackgroundResource(R.drawable.bg_ccf5f6fa_r22);
                            activity.userInfoEditBinding.femaleLayout.setBackgroundResource(activity.avatarBgRes);
                        }
                        activity.userInfoEditBinding.maleText.setTextColor(ContextCompat.getColorStateList(activity, R.color.sex_text_selectors));
                        activity.userInfoEditBinding.femaleText.setTextColor(ContextCompat.getColorStateList(activity, R.color.sex_text_selectors));
                        // The path is recorded only after the preview is shown, and only while the
                        // activity is still alive.
                        activity.photoPath = file2.getPath();
                    }
                }
            });
        }
    }
}
