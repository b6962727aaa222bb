package app.ipc.auth.util;

import android.util.Log;

/** Log lines of the ColorOS authentication listener. */
public final class AuthLog {
    private AuthLog() {
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }
}
