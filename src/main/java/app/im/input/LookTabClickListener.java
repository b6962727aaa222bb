/*
 * Switches the LookActivity's view pager to the page index fixed when the listener was created.
 * Each tab therefore needs its own listener instance carrying its own position.
 */
package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.LookActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LookTabClickListener implements View.OnClickListener {

    public final LookActivity activity;
    public final int position;

    public LookTabClickListener(LookActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LookActivity activity = this.activity;
        int position = this.position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getDataBinding().viewPager.setCurrentItem(position);
    }
}
