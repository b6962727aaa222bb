/*
 * Appends a page of notifications to the end of the notification center's adapter, then scrolls to
 * the last item. Nothing happens without an adapter, or for a null or empty list.
 */
package app.im.input;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.im.ui.NotificationCenterActivity;
import com.solrilix.dralerel.im.ui.NotifyCenterAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class NotificationAppendObserver implements Observer {
    public final NotificationCenterActivity activity;
    public NotificationAppendObserver(NotificationCenterActivity notificationCenterActivity) {
        this.activity = notificationCenterActivity;
    }
    @Override
    public final void onChanged(Object obj) {
        NotificationCenterActivity notificationCenterActivity = this.activity;
        Collection list = (List) obj;
        Intrinsics.checkNotNullParameter(notificationCenterActivity, "this$0");
        NotifyCenterAdapter notifyCenterAdapter = notificationCenterActivity.adapter;
        if (notifyCenterAdapter != null) {
            if (!(list == null || list.isEmpty())) {
                int start = notifyCenterAdapter.getItemCount();
                notifyCenterAdapter.msgs.addAll(list);
                // The whole appended range is reported, starting at the previous count.
                notifyCenterAdapter.notifyItemRangeInserted(start, notifyCenterAdapter.getItemCount() - start);
                // For example, 3 items plus 2 new ones give 5 items and a scroll to position 4.
                // The scroll is skipped when fewer than two items exist.
                int itemCount = notifyCenterAdapter.getItemCount() - 1;
                if (itemCount > 0) {
                    notifyCenterAdapter.recyclerView.scrollToPosition(itemCount);
                }
            }
        }
    }
}
