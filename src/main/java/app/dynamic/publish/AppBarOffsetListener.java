/*
 * Watches the details screen's app bar as it collapses or expands and keeps its swipe-refresh
 * layout switched off.
 */
package app.dynamic.publish;

import com.solrilix.dralerel.dynamic.ui.DynamicDetailsActivity;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final DynamicDetailsActivity activity;

    public AppBarOffsetListener(DynamicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        DynamicDetailsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Offsets of -1 and above take the first branch and lower offsets take the second, and
        // each branch disables the refresh layout.
        if (offset >= -1) {
            activity.getDynamicdetailsBinding().refreshLayout.setEnabled(false);
        } else {
            activity.getDynamicdetailsBinding().refreshLayout.setEnabled(false);
        }
        // Any refresh in progress is stopped on every offset change.
        activity.getDynamicdetailsBinding().refreshLayout.setRefreshing(false);
    }
}
