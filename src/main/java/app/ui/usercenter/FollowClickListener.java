/*
 * Handles the profile follow button. Nothing happens until the profile data is loaded. After that,
 * a ProfilePage_Follow click event is logged with ext "0" on one's own profile and "1" on
 * another's. MomentActions is then asked to follow, given the profile's uid and its current follow
 * flag.
 */
package app.ui.usercenter;

import android.view.View;

import app.dynamic.ui.MomentActions;

import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import dralerel_user.User;

import kotlin.jvm.internal.Intrinsics;

public final class FollowClickListener implements View.OnClickListener {

    public final UserCenterActivity activity;

    @Override
    public final void onClick(View view) {
        UserCenterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        User.UserHomeResp userHome = activity.userHome;
        if (userHome == null) return;
        String ext = activity.isSelf ? "0" : "1";
        AliyunLogUtil.INSTANCE.addEntityLog("ProfilePage_Follow", new StatEntity("click", "", ext, "follow"));
        MomentActions.instance.followUser(activity.uid, userHome.getAlreadyFollow());
    }

    public FollowClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }
}
