/*
 * Logs a ME_ProfilePage_InformationChange click event, then opens the modify-info screen for the
 * uid held by the user-center activity. The event is logged before the screen opens.
 */
package app.ui.usercenter;

import android.view.View;

import app.common.util.CommonUtils;
import app.util.AppHelper;

import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InfoChangeClickListener implements View.OnClickListener {

    public final UserCenterActivity activity;

    @Override
    public final void onClick(View view) {
        UserCenterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "ME_ProfilePage_InformationChange");
        CommonUtils.openModifyInfo(activity, activity.uid);
    }

    public InfoChangeClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }
}
