/*
 * Runnable that starts the countdown timer stored on an OvalProgressView when run, so the start
 * can be posted to run later.
 */
package app.groupchat.listener;

import android.os.CountDownTimer;

import com.solrilix.dralerel.ghost.widget.OvalProgressView;

public class OvalProgressStartRunnable implements Runnable {
    public final OvalProgressView ovalView;

    public OvalProgressStartRunnable(OvalProgressView ovalView) {
        this.ovalView = ovalView;
    }

    @Override
    public void run() {
        CountDownTimer timer = ovalView.countDownTimer;
        // With no timer set on the view, running this does nothing.
        if (timer != null) {
            timer.start();
        }
    }
}
