/*
 * Opens the certification center from the user-center activity and tags the source as "mePage"; it
 * does the same as MePageClickListener.
 */
package app.ui.usercenter;

import android.view.View;

import app.common.util.CommonUtils;

import com.solrilix.dralerel.usercenter.UserCenterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MePageOpenClickListener implements View.OnClickListener {

    public final UserCenterActivity activity;

    @Override
    public final void onClick(View view) {
        UserCenterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CommonUtils.openCertificationCenter(activity, "mePage");
    }

    public MePageOpenClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

}
