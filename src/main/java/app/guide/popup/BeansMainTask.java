/*
 * Runnable that shows the queued guide items with both flags true and a MainGuideClickListener,
 * but only while the top tracked activity is a MainActivity; under any other activity, or none,
 * the run does nothing.
 */
package app.guide.popup;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.main.ui.MainActivity;

import app.common.lifecycle.ActivityTracker;
import kotlin.collections.ArrayDeque;

public final class BeansMainTask implements Runnable {
    public final ArrayDeque beans;

    public BeansMainTask(ArrayDeque beans) {
        this.beans = beans;
    }

    @Override
    public final void run() {
        ArrayDeque beans = this.beans;
        final BaseActivity activity = ActivityTracker.Holder.instance.getTopActivity();
        if (activity != null && activity instanceof MainActivity) {
            // main activity
            GuideManager.instance.showGuideFor(
                    beans,
                    true,
                    true,
                    new MainGuideClickListener());
        }
    }
}
