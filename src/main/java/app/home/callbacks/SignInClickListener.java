/*
 * Shared click handler that opens the sign-in page from CommonConfigs in CommonWebviewActivity,
 * started from the latest activity ActivityTracker reports.
 */
package app.home.callbacks;

import android.view.View;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;

import app.common.lifecycle.ActivityTracker;

public final class SignInClickListener implements View.OnClickListener {
    public static final SignInClickListener INSTANCE = new SignInClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommonWebviewActivity.Companion companion = CommonWebviewActivity.Companion;
        // May be null when no activity is tracked; startMe receives it unchanged.
        BaseActivity activity = ActivityTracker.Holder.INSTANCE.getLatestActivity();
        companion.startMe(activity, CommonConfigs.INSTANCE.getTO_SIGN_IN());
    }
}
