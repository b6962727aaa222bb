/*
 * Keeps the activity's chosen gender and the two gender buttons in step with the radio group.
 */
package app.mine.callbacks;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.ui.UserInfoEditActivity;
import com.solrilix.dralerel.mine.view.MultiLineRadioGroup;

public final class GenderChangeListener implements MultiLineRadioGroup.OnCheckedChangeListener {
    public final UserInfoEditActivity activity;

    public GenderChangeListener(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    @Override
    public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
        // 1 is male and 2 female, the values Next and the profile save read from sexType.
        activity.sexType = checkedId == R.id.male_text ? 1 : 2;
        // Only the selected layout gets its highlighted background; the other falls back to
        // avatarBgRes. Any checked id other than male_text counts as female, so picking male gives
        // maleLayout the highlight and femaleLayout avatarBgRes.
        activity.userInfoEditBinding.maleLayout.setBackgroundResource(activity.sexType == User.GENDER_MALE ? R.drawable.bg_4eabff_r22 : activity.avatarBgRes);
        activity.userInfoEditBinding.femaleLayout.setBackgroundResource(activity.sexType == User.GENDER_FEMALE ? R.drawable.bg_ff4e95_r22 : activity.avatarBgRes);
    }
}
