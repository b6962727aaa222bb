/*
 * Posted task that hands its stored Kotlin ArrayDeque to GuideManager.showGuideFor when run, with
 * true, false and null as the remaining arguments.
 */
package app.home.callbacks;

import app.guide.popup.GuideManager;

public final class BeansRunnable implements Runnable {
    public final kotlin.collections.ArrayDeque beans;

    public BeansRunnable(kotlin.collections.ArrayDeque beans) {
        this.beans = beans;
    }

    @Override // java.lang.Runnable
    public final void run() {
        kotlin.collections.ArrayDeque beans = this.beans;
        GuideManager.INSTANCE.showGuideFor(beans, true, false, null);
    }
}
