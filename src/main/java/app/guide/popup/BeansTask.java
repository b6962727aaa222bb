/*
 * Runnable that shows the queued guide items under whatever activity is on top, not only
 * MainActivity, with a DismissGuideClickListener tied to that activity; it skips only when no
 * activity is tracked.
 */
package app.guide.popup;

import com.solrilix.base.BaseActivity;

import app.common.lifecycle.ActivityTracker;
import kotlin.collections.ArrayDeque;

public final class BeansTask implements Runnable {
    public final ArrayDeque beans;

    public BeansTask(ArrayDeque beans) {
        this.beans = beans;
    }

    @Override
    public final void run() {
        ArrayDeque beans = this.beans;
        final BaseActivity latestActivity = ActivityTracker.Holder.instance.getTopActivity();
        if (latestActivity != null) {
            GuideManager.instance.showGuideFor(
                    beans,
                    true,
                    true,
                    new DismissGuideClickListener(latestActivity));
        }
    }
}
