/*
 * Shows the home guide for the queued beans through GuideManager, then stores true under
 * "tips_home_stirke" in MmkvStore; the store is written only after showGuideFor returns.
 */
package app.chat.list.action;

import app.guide.popup.GuideManager;
import app.util2.MmkvStore;

public final class HomeTipsRunnable implements Runnable {
    public final kotlin.collections.ArrayDeque beans;

    public HomeTipsRunnable(kotlin.collections.ArrayDeque beans) {
        this.beans = beans;
    }

    @Override
    public final void run() {
        kotlin.collections.ArrayDeque beans = this.beans;
        GuideManager.instance.showGuideFor(beans, true, false, null);
        MmkvStore.put("tips_home_stirke", Boolean.TRUE);
    }
}
