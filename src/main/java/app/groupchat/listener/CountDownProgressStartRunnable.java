/*
 * Runnable that starts the countdown timer stored on a CountDownProgressView when it is run, so
 * the start can be posted to run later.
 */
package app.groupchat.listener;

import android.os.CountDownTimer;

import com.solrilix.dralerel.ghost.widget.CountDownProgressView;

public class CountDownProgressStartRunnable implements Runnable {
    public final CountDownProgressView progressView;

    public CountDownProgressStartRunnable(CountDownProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void run() {
        CountDownTimer timer = progressView.countDownTimer;
        // A null timer is skipped silently, so running this before the view has a timer does
        // nothing.
        if (timer != null) {
            timer.start();
        }
    }
}
