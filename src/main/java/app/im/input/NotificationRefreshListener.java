/*
 * Pull-to-refresh handler for the notification center. Each swipe asks the activity's view model
 * to load official messages, passing null as the argument. Without a view model, the swipe starts
 * no load here.
 */
package app.im.input;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrilix.dralerel.im.network.NotificationCenterViewModel;
import com.solrilix.dralerel.im.ui.NotificationCenterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NotificationCenterActivity activity;
    public NotificationRefreshListener(NotificationCenterActivity notificationCenterActivity) {
        this.activity = notificationCenterActivity;
    }
    @Override
    public final void onRefresh() {
        NotificationCenterActivity notificationCenterActivity = this.activity;
        Intrinsics.checkNotNullParameter(notificationCenterActivity, "this$0");
        NotificationCenterViewModel notificationCenterViewModel = notificationCenterActivity.viewModel;
        if (notificationCenterViewModel != null) {
            notificationCenterViewModel.loadOfficialMsgs(null);
        }
    }
}
