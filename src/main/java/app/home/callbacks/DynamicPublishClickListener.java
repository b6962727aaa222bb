/*
 * Click handler for the moment-publish entrance in DynamicFragment. When the fragment has an
 * activity, it logs the click. It then shows a BannedDialog if the mute permission check returns
 * true, or otherwise starts PublishDynamicActivity.
 */
package app.home.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrilix.dralerel.AccountPermission;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity;
import com.solrilix.dralerel.main.ui.DynamicFragment;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import app.ui.dialog.BannedDialog;
import app.util.AppHelper;

public final class DynamicPublishClickListener implements View.OnClickListener {
    public final DynamicFragment fragment;

    public DynamicPublishClickListener(DynamicFragment dynamicFragment) {
        this.fragment = dynamicFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // getActivity() is null once the fragment is detached; the tap is then ignored and not
        // even logged.
        if (activity != null) {
            AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "Moment_Publish_Entrance");
            if (ConstantKt.checkAccountPermission(AccountPermission.INSTANCE.getMute())) {
                // requireActivity cannot throw here, because the check above already found an
                // activity.
                FragmentActivity hostActivity = fragment.requireActivity();
                // Ban type 6 with the default timed block and no listener.
                new BannedDialog(hostActivity, 6, 1, null).show();
            } else {
                // Started from the host activity as Context, with no extras.
                activity.startActivity(new Intent(activity, PublishDynamicActivity.class));
            }
        }
    }
}
