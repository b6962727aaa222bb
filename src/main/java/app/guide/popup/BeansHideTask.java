/*
 * Runnable that shows the queued guide items with both flags false and no click listener, but only
 * when the top tracked activity is a MainActivity; otherwise it does nothing.
 */
package app.guide.popup;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.main.ui.MainActivity;

import app.common.lifecycle.ActivityTracker;
import kotlin.collections.ArrayDeque;

public final class BeansHideTask implements Runnable {
    public final ArrayDeque beans;

    public BeansHideTask(ArrayDeque beans) {
        this.beans = beans;
    }

    @Override
    public final void run() {
        ArrayDeque beans = this.beans;
        final BaseActivity activity = ActivityTracker.Holder.instance.getTopActivity();
        if (activity != null && activity instanceof MainActivity) {
            // main activity
            GuideManager.instance.showGuideFor(beans, false, false, null);
        }
    }
}
