/*
 * Runnable that shows a toast with the stored context, text and duration on whichever thread runs
 * it, through BunToast.showOnThisThread.
 */
package app.toast;

import android.content.Context;

import com.solrilix.dralerel.widget.BunToast;

public final class ToastShower implements Runnable {
    public final Context context;
    public final CharSequence text;
    public final int duration;

    public ToastShower(Context context, CharSequence text, int duration) {
        this.context = context;
        this.text = text;
        this.duration = duration;
    }

    @Override
    public final void run() {
        BunToast.showOnThisThread(context, text, duration);
    }
}
