package app.ui.usercenter;

import android.view.View;

import com.solrilix.dralerel.usercenter.UserCenterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectClickListener implements View.OnClickListener {

    public final UserCenterActivity activity;

    public final int position;

    @Override
    public final void onClick(View view) {
        UserCenterActivity activity = this.activity;
        int position = this.position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The position is captured when the listener is made, so each tab keeps its own fixed
        // index. The tabs' pages are in vpUsercenter, the pager the indicator is bound to.
        activity.getUserCenterBinding().vpUsercenter.setCurrentItem(position);
    }

    public TabSelectClickListener(UserCenterActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
