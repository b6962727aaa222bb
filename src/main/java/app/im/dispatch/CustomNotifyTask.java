/*
 * Shows an incoming custom notification as an alert toast over the top activity. Nothing appears
 * when no activity is tracked or a ConversationActivity is on top. ToastManager.toastMap keeps one
 * AlertToastView per activity, so later alerts reuse the same view.
 */
package app.im.dispatch;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.fcm.model.SitesNotificationData;
import com.solrilix.dralerel.fcm.view.AlertToastView;
import com.solrilix.dralerel.im.customnotify.CustomNotify;
import com.solrilix.dralerel.im.customnotify.SitesNotification;
import com.solrilix.dralerel.im.ui.ConversationActivity;

import app.common.lifecycle.ActivityTracker;
import app.notify.toast.ToastManager;

public final class CustomNotifyTask implements Runnable {
    public final CustomNotify notify;

    public CustomNotifyTask(CustomNotify notify) {
        this.notify = notify;
    }

    @Override
    public final void run() {
        ToastManager toastManager = ToastManager.SingletonHolder.INSTANCE;
        // The notify must be a SitesNotification or the cast throws ClassCastException. Parsing
        // happens before the activity checks, so it runs even when nothing is shown.
        SitesNotification notification = (SitesNotification) notify;
        SitesNotificationData sitesNotificationData = SitesNotificationData.parseFromFcmJson(notification);
        BaseActivity ac = ActivityTracker.Holder.INSTANCE.getTopActivity();
        if (ac == null) {
            return;
        }
        if (ac instanceof ConversationActivity) return;
        // The first alert for an activity creates the view, caches it and shows it.
        if (!toastManager.toastMap.containsKey(ac)) {
            AlertToastView alertToastView = new AlertToastView(ac);
            toastManager.toastMap.put(ac, alertToastView);
            alertToastView.show(sitesNotificationData);
        } else {
            AlertToastView alertToastView = toastManager.toastMap.get(ac);
            // A cached null entry is skipped silently.
            if (alertToastView != null) alertToastView.show(sitesNotificationData);
        }
    }
}
