package app.common.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.solrilix.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.notify.toast.ToastActivityCallback;

/**
 * Follows every activity through ActivityLifecycleCallbacks (registered by the Application), so
 * helpers without a context can reach the top screen, and tells listeners when the app goes to the
 * foreground or the background.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker INSTANCE = new ActivityTracker();
    // Kotlin callers read the singleton as a field under this name.
    public static final ActivityTracker instance = INSTANCE;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /** The older way in: the same single tracker. */
    public static class Holder {
        public static final ActivityTracker INSTANCE = ActivityTracker.INSTANCE;
        public static final ActivityTracker instance = ActivityTracker.INSTANCE;

        public static ActivityTracker getInstance() {
            return ActivityTracker.INSTANCE;
        }
    }

    /** True while at least one activity is started. */
    public volatile boolean foreground;
    /** The opposite of foreground: no activity of the app is on screen. */
    public volatile boolean hidden = true;

    public final List<VisibilityListener> visibilityListeners = new CopyOnWriteArrayList<>();

    // Created and not yet destroyed, oldest first; the last one is the top of the stack.
    private final List<Activity> activities = new CopyOnWriteArrayList<>();
    private final List<ToastActivityCallback> callbacks = new CopyOnWriteArrayList<>();
    private Activity resumed;
    private int started;

    private ActivityTracker() {
    }

    public void addVisibilityListener(VisibilityListener listener) {
        if (listener != null && !visibilityListeners.contains(listener)) {
            visibilityListeners.add(listener);
        }
    }

    /** Adds (add = true) or removes a callback that shows per-activity overlays. */
    public void updateListener(ToastActivityCallback callback, boolean add) {
        if (add) {
            if (!callbacks.contains(callback)) callbacks.add(callback);
        } else {
            callbacks.remove(callback);
        }
    }

    /** The newest live screen of the app's own kind, or null when there is none. */
    public BaseActivity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (a instanceof BaseActivity && !a.isFinishing()) return (BaseActivity) a;
        }
        return null;
    }

    public BaseActivity getLatestActivity() {
        return getTopActivity();
    }

    public BaseActivity latestActivity() {
        return getTopActivity();
    }

    public BaseActivity getCurrentActivity() {
        return getTopActivity();
    }

    public BaseActivity currentActivity() {
        return getTopActivity();
    }

    /** The activity between onResume and onPause, or null while none is resumed. */
    public Activity getResumedActivity() {
        return resumed;
    }

    /** Finishes every screen but the top one. */
    public void finishOtherActivity() {
        Activity top = getTopActivity();
        for (Activity a : new ArrayList<>(activities)) {
            if (a != top) a.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        if (started == 1) {
            foreground = true;
            hidden = false;
            for (VisibilityListener l : visibilityListeners) l.show();
        }
        for (ToastActivityCallback c : callbacks) c.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = activity;
        // A resumed screen is the top one even if it was created earlier.
        if (activities.remove(activity)) activities.add(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumed == activity) resumed = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ToastActivityCallback c : callbacks) c.hideToast(activity, false);
        started = Math.max(0, started - 1);
        if (started == 0) {
            foreground = false;
            hidden = true;
            for (VisibilityListener l : visibilityListeners) l.hide();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (resumed == activity) resumed = null;
        for (ToastActivityCallback c : callbacks) c.removeToast(activity);
    }
}
