/*
 * Close handler for female match mode. It logs the close, sets matchModeClosed on HomeFragment,
 * then calls requestFemaleMatch(2, 1).
 */
package app.home.callbacks;

import android.view.View;

import com.solrilix.dralerel.main.ui.HomeFragment;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import app.util.AppHelper;

public final class MatchModeCloseClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public MatchModeCloseClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "Female_MatchMode_close");
        // Set before the request runs; HomeFemaleCheckRunnable is what sets it back to false.
        fragment.matchModeClosed = true;
        fragment.requestFemaleMatch(2, 1);
    }
}
