package app.common.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.res.ResourcesCompat;

import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.login.LoginActivity;
import com.solrilix.dralerel.mine.ui.CertificationCenterActivity;
import com.solrilix.dralerel.mine.ui.ContactActivity;
import com.solrilix.dralerel.mine.ui.MeetFriendActivity;
import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;
import com.solrilix.dralerel.mine.ui.RechargeListActivity;
import com.solrilix.dralerel.mine.ui.SignActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.solrilix.dralerel.utils.AppRemoteConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.util2.CopyCallback;

/**
 * The app's shared helpers: click guards, activity state checks, the screens many places open
 * (recharge, profile editing, certification, contacts...), time text, image compression and one
 * background pool.
 */
public class CommonUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ScheduledThreadPoolExecutor POOL = new ScheduledThreadPoolExecutor(4);
    // MainActivity is started by name: it is the app's home screen and nothing here needs its type.
    private static final String MAIN_ACTIVITY = "com.solrilix.dralerel.main.ui.MainActivity";

    private static long lastClick;
    private static long lastRequest;

    // ---- click and request guards

    /** False for a second tap within 500 ms, so one tap does not open a screen twice. */
    public static synchronized boolean allowClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < 500) return false;
        lastClick = now;
        return true;
    }

    public static boolean isClickAllowed() {
        return allowClick();
    }

    /** False within a second of the last allowed request (e.g. asking for an SMS code). */
    public static synchronized boolean canSendRequest() {
        long now = System.currentTimeMillis();
        if (now - lastRequest < 1000) return false;
        lastRequest = now;
        return true;
    }

    /** Matching can start only while no call is connected. */
    public static boolean isMatchAvailable() {
        return !com.solrilix.dralerel.ConstantKt.getChatIsConnection();
    }

    public static boolean isTaskPageEnabled() {
        return AppRemoteConfig.INSTANCE.isShown(AppRemoteConfig.INSTANCE.getTypeShowFemaleTask());
    }

    // ---- activity state

    /** True when there is no live activity behind the context (null, finishing or destroyed). */
    public static boolean isActivityDestroyed(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) return context == null;
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isActivityFinished(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A context that is not an activity needs a new task to start one. */
    public static void addNewTaskFlag(Context context, Intent intent) {
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void prepareIntent(Context context, Intent intent) {
        addNewTaskFlag(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (context == null) return;
        addNewTaskFlag(context, intent);
        context.startActivity(intent);
    }

    // ---- screens

    /** source names the page the user came from, for the recharge statistics. */
    public static void openRecharge(Context context, String source) {
        start(context, new Intent(context, RechargeListActivity.class).putExtra("key_from", source));
    }

    public static void openModifyInfo(Context context, long uid) {
        start(context, new Intent(context, ModifyInfoActivity.class).putExtra("key_id", uid));
    }

    public static void openCertificationCenter(Context context, String source) {
        start(context, new Intent(context, CertificationCenterActivity.class).putExtra("key_from", source));
    }

    /** index picks the list: 0 close friends, 1 attention, 2 fans, 3 buddies. */
    public static void openContact(Context context, int index, int source) {
        start(context, new Intent(context, ContactActivity.class)
                .putExtra("key_index", index).putExtra("key_source", source));
    }

    public static void openSign(Context context) {
        start(context, new Intent(context, SignActivity.class));
    }

    public static void openMeetFriend(Context context) {
        start(context, new Intent(context, MeetFriendActivity.class));
    }

    public static void openEarningPage(Context context) {
        if (context == null) return;
        CommonWebviewActivity.Companion.startMe(context, CommonConfigs.INSTANCE.getMY_EARING_URL());
    }

    public static void openNotificationSettings(Context context) {
        if (context == null) return;
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        start(context, intent);
    }

    /** Opens the login screen on a fresh task (after logout nothing may stay behind it). */
    public static void openLogin(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Opens the home screen, passing on the extras of source (e.g. a push's data), and closes activity. */
    public static void openMainActivity(Intent source, Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent().setClassName(activity, MAIN_ACTIVITY);
        if (source != null && source.getExtras() != null) intent.putExtras(source.getExtras());
        activity.startActivity(intent);
        activity.finish();
    }

    // ---- threads

    public static ScheduledThreadPoolExecutor getThreadPool() {
        return POOL;
    }

    public static Executor getExecutor() {
        return POOL;
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else MAIN.post(runnable);
    }

    // ---- time text

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Seconds as mm:ss, or HH:mm:ss from one hour on. */
    public static String formatDuration(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static boolean isToday(long millis) {
        Calendar a = Calendar.getInstance();
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(millis);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** A message time: HH:mm today, MM-dd HH:mm earlier this year, else the full date. */
    public static String formatChatTime(Context context, long millis) {
        if (isToday(millis)) return formatDate(millis, "HH:mm");
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) return formatDate(millis, "MM-dd HH:mm");
        return formatDate(millis, "yyyy-MM-dd HH:mm");
    }

    /** How long before now the time was: "just now", "5 min ago", "3 h ago", "2 days ago", then the date. */
    public static String formatRelativeTime(Context context, long millis, long now) {
        long diff = Math.max(0, now - millis) / 1000;
        if (diff < 60) return "just now";
        if (diff < 3600) return diff / 60 + " min ago";
        if (diff < 86400) return diff / 3600 + " h ago";
        if (diff < 7 * 86400) return diff / 86400 + (diff < 2 * 86400 ? " day ago" : " days ago");
        return formatDate(millis, "yyyy-MM-dd");
    }

    // ---- dates of birth

    public static boolean isValidBirthday(int year, int month, int day) {
        Calendar birth = Calendar.getInstance();
        birth.set(year, month, day);
        return !birth.after(Calendar.getInstance());
    }

    /** 18 or older on the given date (month counts from 0, as DatePicker gives it). */
    public static boolean isAdult(int year, int month, int day) {
        Calendar limit = Calendar.getInstance();
        limit.add(Calendar.YEAR, -18);
        Calendar birth = Calendar.getInstance();
        birth.set(year, month, day);
        return !birth.after(limit);
    }

    // ---- app and device

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return (int) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode);
        } catch (Exception e) {
            return 0;
        }
    }

    /** The device's IPv4 address: Wi-Fi's when connected, else the first non-loopback one. */
    @SuppressWarnings("deprecation")
    public static String getIpAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            int ip = wifi == null ? 0 : wifi.getConnectionInfo().getIpAddress();
            if (ip != 0) {
                return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
            }
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static boolean areNotificationsEnabled(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Calls a static method by name (e.g. ActivityThread.currentProcessName) and returns its result. */
    public static Object invokeStaticMethod(String className, String methodName, Object[] args) throws Exception {
        Class<?>[] types = new Class<?>[args == null ? 0 : args.length];
        for (int i = 0; i < types.length; i++) types[i] = args[i].getClass();
        Method method = Class.forName(className).getDeclaredMethod(methodName, types);
        method.setAccessible(true);
        return method.invoke(null, args);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static Drawable getDrawableCompat(Resources resources, int id) {
        return ResourcesCompat.getDrawable(resources, id, null);
    }

    public static void copyToClipboard(Context context, String text, CopyCallback callback) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        if (callback != null) callback.onSuccess();
    }

    public static void logEvent(String event, String action, String label) {
        AliyunLogUtil.INSTANCE.addEntityLog(event, new StatEntity(action, label));
    }

    // ---- images

    /** Reads a picture's size without decoding it: x = width, y = height. */
    public static void readImageSize(String path, Point size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        size.set(options.outWidth, options.outHeight);
    }

    /**
     * Writes a JPEG copy of the picture at path into dir, scaled down by powers of two to at most
     * 1280 px on its long side; the original file comes back when it cannot be read or written.
     */
    public static File compressImage(String path, String dir, int quality) {
        File source = new File(path);
        try {
            Point size = new Point();
            readImageSize(path, size);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(size.x, size.y) > 1280 * options.inSampleSize) options.inSampleSize *= 2;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) return source;
            File folder = new File(dir);
            if (!folder.exists()) folder.mkdirs();
            File out = new File(folder, "compress_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            }
            return out;
        } catch (Exception e) {
            return source;
        }
    }
}
