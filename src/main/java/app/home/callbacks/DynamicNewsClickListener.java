/*
 * Opens the moments news center: it logs the click, hides the new-news dot, dispatches
 * "event_dy_dot" through EventBus from the fragment, and starts DynamicNewsActivity.
 */
package app.home.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solrilix.dralerel.databinding.FragmentDynamicBinding;
import com.solrilix.dralerel.dynamic.ui.DynamicNewsActivity;
import com.solrilix.dralerel.main.ui.DynamicFragment;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import app.dynamic.nav.EventBus;
import app.util.AppHelper;

public final class DynamicNewsClickListener implements View.OnClickListener {
    public final DynamicFragment fragment;

    public DynamicNewsClickListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DynamicFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // A fragment with no activity has nothing to start the page from, so the click is ignored
        // and not even logged.
        if (activity == null) return;
        AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "Moment_NewsCenter_entrance");
        FragmentDynamicBinding binding = fragment.dynamicBinding;
        // The dot is hidden before the event goes out.
        binding.textView.setVisibility(View.GONE);
        EventBus.dispatch(fragment, "event_dy_dot", null);
        activity.startActivity(new Intent(activity, DynamicNewsActivity.class));
    }
}
