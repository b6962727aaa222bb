package app.notification;

import android.app.Activity;

import app.common.lifecycle.ActivityTracker;

/**
 * Closes every open screen of the app at once (when the application ends).
 */
public class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void clearAll() {
        // The tracker knows every live activity; finishing the others and then the top one
        // closes them all.
        ActivityTracker tracker = ActivityTracker.INSTANCE;
        tracker.finishOtherActivity();
        Activity top = tracker.getTopActivity();
        if (top != null) top.finish();
    }
}
