/*
 * Pushes the string and long value it was built with to every MakeMoneyView the manager keeps per
 * activity, then asks the manager to schedule a gold refresh for that string.
 */
package app.task.ui;

import android.app.Activity;

import com.solrilix.dralerel.task.MakeMoneyView;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that broadcasts new data to all attached views.
 */
public final class NotifyDataTask implements Runnable {
    public final GoldDiamondManager manager;
    public final String data;
    /**
     * Passed unchanged to each view's updateMoney together with data.
     */
    public final long value;

    public NotifyDataTask(GoldDiamondManager homeTaskManager, String data, long value) {
        this.manager = homeTaskManager;
        this.data = data;
        this.value = value;
    }

    @Override
    public final void run() {
        GoldDiamondManager m = this.manager;
        String s = this.data;
        long aLong = this.value;
        Intrinsics.checkNotNullParameter(m, "this$0");
        Intrinsics.checkNotNullParameter(s, "$data");
        // An empty map updates no views, but the refresh below is still scheduled.
        for (Map.Entry<Activity, MakeMoneyView> entry : m.getMakeMoneyViews().entrySet()) {
            entry.getValue().updateMoney(s, aLong);
        }
        // Scheduled once per run, after every view has been updated.
        m.scheduleGoldRefresh(s);
    }
}
