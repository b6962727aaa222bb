/*
 * Click handler for the text-group entrance. It opens GroupMainActivity when the home fragment is
 * attached, and logs the "TextGroup_ENTER" click in either case.
 */
package app.home.callbacks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrilix.dralerel.ghost.ui.GroupMainActivity;
import com.solrilix.dralerel.main.ui.HomeFragment;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import app.util.AppHelper;

public final class TextGroupEnterClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public TextGroupEnterClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        if (fragment.getActivity() != null) {
            Context context = fragment.requireContext();
            GroupMainActivity.start(context);
        }
        // Logged outside the attachment check, so a tap on a detached fragment is still counted
        // even though nothing opens.
        AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "TextGroup_ENTER");
    }
}
