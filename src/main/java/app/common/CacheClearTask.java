package app.common;

import android.content.Context;

import app.notification.CacheUtils;

/** Clears the app's file cache off the main thread; started from the settings screen. */
public final class CacheClearTask implements Runnable {
    public final Context context;
    public final ClearCallback callback;

    public CacheClearTask(Context context, ClearCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        CacheUtils.clearCache(context);
        callback.onCleared();
    }
}
