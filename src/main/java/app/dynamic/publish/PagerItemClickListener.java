/*
 * Switches the details screen's vpContent pager to the page index fixed when the listener was
 * made, so each clickable item needs its own instance.
 */
package app.dynamic.publish;

import android.view.View;

import com.solrilix.dralerel.dynamic.ui.DynamicDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PagerItemClickListener implements View.OnClickListener {
    public final DynamicDetailsActivity activity;
    public final int position;

    public PagerItemClickListener(DynamicDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DynamicDetailsActivity activity = this.activity;
        int position = this.position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The binding is fetched through getDynamicdetailsBinding at click time.
        activity.getDynamicdetailsBinding().vpContent.setCurrentItem(position);
    }
}
