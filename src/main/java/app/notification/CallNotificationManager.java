/*
 * Shows or clears an incoming-call notification for the current user through a lazily created
 * singleton. showCallNotification passes the invitation through
 * CallNotificationData.setInvitationModel and stops if that returns null. It then either cancels
 * the notification or builds one on a channel, with a custom content view and a tap intent that
 * opens MainActivity. Both paths use the user's uid as the notification id, so a later call
 * replaces or removes the earlier notification.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.notify.channel.NotificationChannelHelper;
import app.util2.MmkvStore;

import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.chat.model.CallInvitationModel;
import com.solrilix.dralerel.fcm.model.CallNotificationData;
import com.solrilix.dralerel.fcm.model.MediaNotification;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.tencent.mmkv.MMKV;

public class CallNotificationManager {
    public static volatile CallNotificationManager instance;

    public CallNotificationManager() {
        MMKV mmkv = MmkvStore.mmkv;
        if (mmkv != null) {
            mmkv.decodeBool("no_limit", false);
        }
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once it is set, and
     * the second null check inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static CallNotificationManager getInstance() {
        if (instance == null) {
            synchronized (CallNotificationManager.class) {
                if (instance == null) {
                    instance = new CallNotificationManager();
                }
            }
        }

        return instance;
    }


    public void showCallNotification(CallInvitationModel model, int show) {
        Context context = DralerelApplication.Companion.getInstance().getApplicationContext();

        if (context == null) {
            return;
        }
        CallInvitationModel invitationModel = CallNotificationData.setInvitationModel(model);

        // notification id，这里设置为用户id
        int notificationId = (int) User.getInstance().getUid();
        if (invitationModel == null) return;
        NotificationCompat.Builder builder;
        NotificationManager manager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Any value other than 1 cancels, so 0 or any other number clears this uid's notification.
        if (show != 1) {
            manager.cancel(notificationId);
            return;
        }

        // 创建通知提示渠道
        String notificationChannelName = NotificationChannelHelper.getChannelName(context, "2");
        NotificationChannelHelper.createChannel(manager, notificationChannelName, "2");
        builder = NotificationChannelHelper.createBuilder(context, notificationChannelName);
        builder.setContentTitle(MediaNotification.getCallTitle(context, invitationModel));
        builder.setCustomContentView(
                MediaNotification.getCallContentView(context, invitationModel));

        Intent intent = new Intent(context, MainActivity.class);
        // The notification id doubles as the request code, and FLAG_UPDATE_CURRENT updates an
        // existing pending intent with that code in place. FLAG_IMMUTABLE is mandatory on Android
        // 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        if (notification != null) {
            // Default sound and vibration are OR-ed into the built notification, keeping any
            // defaults the builder already set.
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }
        manager.notify(notificationId, notification);

    }

}
