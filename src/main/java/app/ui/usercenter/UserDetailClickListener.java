/*
 * Handles the profile detail entry and does nothing until the profile data is loaded. It compares
 * the profile's uid with the logged-in user's uid: one's own profile logs one event, another
 * user's logs two. It then opens the modify-info screen for the profile's uid.
 */
package app.ui.usercenter;

import android.view.View;

import app.common.util.CommonUtils;
import app.util.AppHelper;

import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.solrilix.dralerel.usercenter.InformationFragment;

public class UserDetailClickListener implements View.OnClickListener {

    public final InformationFragment fragment;

    public UserDetailClickListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.userHome != null) {
            Long currentUid = User.getInstance().getUid();
            if (fragment.userHome.getUid() == currentUid) {
                AppHelper.logEntityWithExtras("click", "", "0", AliyunLogUtil.INSTANCE, "ProfilePage_Detail");
            } else {
                AliyunLogUtil.INSTANCE.addEntityLog("ProfilePage_Detail", new StatEntity("click", "", "1"));
                AliyunLogUtil.INSTANCE.addEntityLog("ProfilePage_BasicInformation", new StatEntity("click", "", "" + fragment.userHome.getUid()));
            }

            // The long uid is narrowed to int for openModifyInfo, which keeps only its low 32
            // bits.
            CommonUtils.openModifyInfo(fragment.getContext(), (int) fragment.userHome.getUid());
        }
    }
}
