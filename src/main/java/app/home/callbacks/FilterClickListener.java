/*
 * Click handler for the home filter button. It stores true under "filter" in MmkvStore and hides
 * the filter tip. If allowClick passes and the fragment is attached, it opens a FilterDialog whose
 * callback is a HomeRefreshListener on the fragment, then logs the click.
 */
package app.home.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solrilix.dralerel.main.ui.HomeFragment;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import app.ui.dialog.FilterDialog;
import app.util.AppHelper;
import app.util2.MmkvStore;

public final class FilterClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public FilterClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        // The flag is stored and the tip hidden before the allowClick check, so even a tap that
        // allowClick rejects dismisses the tip for good.
        MmkvStore.put("filter", Boolean.TRUE);
        fragment.getHomeBinding().filterTip.setVisibility(View.GONE);
        if (app.common.util.CommonUtils.allowClick() && fragment.getActivity() != null) {
            FragmentActivity activity = fragment.requireActivity();
            HomeRefreshListener callback = new HomeRefreshListener(fragment);
            new FilterDialog(activity, callback).show();
            AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "filter_click");
        }
    }
}
