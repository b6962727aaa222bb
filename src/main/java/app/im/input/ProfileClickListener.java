/*
 * Opens the user center page for the user in a LookBean when tapped, passing the fragment's
 * context, the bean's uid and the source label "5".
 */
package app.im.input;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrilix.dralerel.im.bean.LookBean;
import com.solrilix.dralerel.im.ui.LookFragment;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
    public final LookBean bean;
    public final LookFragment fragment;

    public ProfileClickListener(LookFragment fragment, LookBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        LookBean bean = this.bean;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context mContext = fragment.getContext();
        // A fragment that is not attached has no context, so a tap in that state throws here
        // instead of starting the activity.
        Intrinsics.checkNotNull(mContext);
        long uid = bean.getUid();
        Intrinsics.checkNotNullParameter(mContext, "context");
        Intrinsics.checkNotNullParameter("5", "fromLable");
        UserCenterActivity.start(mContext, uid, "5");
    }
}
