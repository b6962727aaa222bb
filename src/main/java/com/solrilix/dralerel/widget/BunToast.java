package com.solrilix.dralerel.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.solrilix.dralerel.DralerelApplication;

import app.toast.ToastShower;

/**
 * The app's toast: shows a text or string resource with the application context, from any
 * thread (calls off the main thread are posted to it through ToastShower).
 */
public class BunToast {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        showToast(context().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        showToast(context().getString(resId), Toast.LENGTH_LONG);
    }

    private static Context context() {
        return DralerelApplication.Companion.getInstance().getApplicationContext();
    }

    private static void showToast(CharSequence text, int duration) {
        // Empty messages (e.g. a missing server error text) show nothing.
        if (TextUtils.isEmpty(text)) return;
        Context context = context();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showOnThisThread(context, text, duration);
        } else {
            MAIN.post(new ToastShower(context, text, duration));
        }
    }

    public static void showOnThisThread(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
