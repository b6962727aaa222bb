/*
 * Runnable that, when run, shows the queued guide items only if the top tracked activity is a
 * MainActivity, passing true, true and a ProfileClickListener built for that activity; otherwise
 * it does nothing.
 */
package app.guide.popup;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.main.ui.MainActivity;

import app.common.lifecycle.ActivityTracker;
import kotlin.collections.ArrayDeque;

public final class BeansActivityTask implements Runnable {
    public final ArrayDeque beans;

    public BeansActivityTask(ArrayDeque beans) {
        this.beans = beans;
    }

    @Override
    public final void run() {
        ArrayDeque beans = this.beans;
        final BaseActivity activity = ActivityTracker.Holder.instance.getTopActivity();
        if (activity != null && activity instanceof MainActivity) {
            // main activity
            GuideManager.instance.showGuideFor(beans, true, true, new ProfileClickListener(activity));
        }
    }
}
