/*
 * Closes the user-center screen when clicked. It sets the activity's skipRecommend flag before
 * calling finish, so the flag is already set while the activity is finishing.
 */
package app.ui.usercenter;

import android.view.View;

import com.solrilix.dralerel.usercenter.UserCenterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseActivityClickListener implements View.OnClickListener {

    public final UserCenterActivity activity;

    @Override
    public final void onClick(View view) {
        UserCenterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.skipRecommend = true;
        activity.finish();
    }

    public CloseActivityClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

}
