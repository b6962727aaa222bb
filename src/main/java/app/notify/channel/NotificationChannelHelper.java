/*
 * Creates and names the app's notification channels and sets up notification builders.
 * createChannel acts only on API 26 and later: it first deletes a legacy channel whose id is read
 * from resources, then creates the requested channel if it does not exist yet. Importance codes
 * are strings: "4" gives low importance, and any other code gives high importance. "2" and "3"
 * turn on lights and vibration, and every other code turns them off. getChannelName maps the same
 * codes to display strings.
 */
package app.notify.channel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;

public class NotificationChannelHelper {
    public static void createChannel(NotificationManager notificationManager, String channelId,
        String importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String oldChannelId =
                DralerelApplication.Companion.getInstance().getApplicationContext()
                    .getResources()
                    .getString(R.string.old_notification_channel_id);
            NotificationChannel channel = notificationManager.getNotificationChannel(oldChannelId);
            if (channel != null) {
                notificationManager.deleteNotificationChannel(oldChannelId);
            }

            // An existing channel is left as it is, so new settings for an id that was already
            // created have no effect here.
            channel = notificationManager.getNotificationChannel(channelId);

            if (channel == null) {
                //静默
                int defultcNotification = NotificationManager.IMPORTANCE_HIGH;
                if ("4".equals(importance)) {
                    defultcNotification = NotificationManager.IMPORTANCE_LOW;
                }
                // The name shown to users is the channel id itself.
                channel = new NotificationChannel(channelId, channelId, defultcNotification);

                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                // importance must be non-null here: the earlier "4".equals check accepts null, but
                // calling equals on importance would throw.
                if (importance.equals("2")) {
                    channel.enableLights(true);
                    channel.enableVibration(true);
                } else if (importance.equals("3")) {
                    channel.enableLights(true);
                    channel.enableVibration(true);
                } else {
                    channel.enableLights(false);
                    channel.enableVibration(false);
                }
                channel.setBypassDnd(true);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    public static String getChannelName(Context context, String id) {
        // A null id throws NullPointerException in the switch.
        switch (id) {
            case "2":
                return context.getResources().getString(R.string.notification_channel_high);
            case "3":
                return context.getResources().getString(R.string.notification_channel_importance);
            case "4":
                return context.getResources().getString(R.string.notification_channel_silence);
            default:
                return context.getResources().getString(R.string.default_notification_channel_id);
        }
    }

    public static NotificationCompat.Builder createBuilder(Context context, String id) {

        // With auto-cancel the notification is removed when tapped, and DEFAULT_ALL requests the
        // default sound, vibration and lights.
        return new NotificationCompat.Builder(context, id).setContentText("")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setWhen(System.currentTimeMillis())
            .setUsesChronometer(true)
            .setColorized(true)
            .setGroupSummary(false)
            .setAutoCancel(true);
    }
}
