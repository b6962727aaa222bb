/*
 * Merges a freshly loaded notification list into the notification center. An empty adapter takes
 * the list whole and scrolls to its end. A filled adapter gets only the unseen messages, inserted
 * at the top while its message list is locked. The refresh spinner is stopped first, whatever
 * arrives.
 */
package app.im.input;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.im.ui.NotificationCenterActivity;
import com.solrilix.dralerel.im.ui.NotifyCenterAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class NotificationListObserver implements Observer {
    public final NotificationCenterActivity activity;
    public NotificationListObserver(NotificationCenterActivity notificationCenterActivity) {
        this.activity = notificationCenterActivity;
    }
    @Override
    public final void onChanged(Object obj) {
        NotificationCenterActivity notificationCenterActivity = this.activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(notificationCenterActivity, "this$0");
        notificationCenterActivity.getBinding().swipeRefreshLayout.setRefreshing(false);
        NotifyCenterAdapter notifyCenterAdapter = notificationCenterActivity.adapter;
        if (notifyCenterAdapter != null) {
            if (!(list == null || list.isEmpty())) {
                Collection list2 = notifyCenterAdapter.msgs;
                if (list2 == null || list2.isEmpty()) {
                    // The adapter now holds the observed list object itself.
                    notifyCenterAdapter.msgs = list;
                    notifyCenterAdapter.notifyDataSetChanged();
                    int itemCount = notifyCenterAdapter.getItemCount() - 1;
                    // Only lists of two or more items scroll.
                    if (itemCount > 0) {
                        notifyCenterAdapter.recyclerView.scrollToPosition(itemCount);
                        return;
                    }
                    return;
                }
                // prepend only the messages that are not shown yet
                synchronized (notifyCenterAdapter.msgs) {
                    if (list != null) {
                        // removeAll changes the incoming list itself, dropping entries equal to
                        // ones already shown. For example, 3 loaded messages with 1 already
                        // present leave 2. These are inserted at positions 0 and 1, followed by a
                        // scroll to position 1.
                        list.removeAll(notifyCenterAdapter.msgs);
                    }
                    if (!(list == null || list.isEmpty())) {
                        int size = list.size();
                        notifyCenterAdapter.msgs.addAll(0, list);
                        notifyCenterAdapter.notifyItemRangeInserted(0, size);
                        notifyCenterAdapter.recyclerView.scrollToPosition(size - 1);
                    }
                }
            }
        }
    }
}
