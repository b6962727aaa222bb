/*
 * Drives a CountDownProgressView from a platform CountDownTimer. Each tick sets the seek bar from
 * the time left, and each change of whole second rewrites the label and calls the view's listener.
 * On finish the label shows a zero duration and the bar is emptied. The timer reads and writes the
 * view's fields (detached, currentValue, lastValue, binding, listener) directly, so that state is
 * shared with the view. The label is a localized prefix followed by CommonUtils.formatDuration.
 */
package app.groupchat.listener;

import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.ghost.widget.CountDownProgressView;

import app.common.lifecycle.ActivityTracker;
import app.common.util.CommonUtils;
import app.util.AppHelper;

public class CountDownProgressTimer extends CountDownTimer {
    public final CountDownProgressView progressView;
    public final int totalSeconds;

    public CountDownProgressTimer(CountDownProgressView progressView, long millisInFuture,
                                  long interval, int totalSeconds) {
        super(millisInFuture, interval);
        this.progressView = progressView;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public void onFinish() {
        StringBuilder sb = new StringBuilder();
        // The prefix comes from the top tracked activity's resources, or from the application
        // context when no activity is tracked.
        BaseActivity latestActivity = ActivityTracker.INSTANCE.getTopActivity();
        String text;
        if (latestActivity != null) {
            text = AppHelper.getStringChecked(latestActivity, R.string.count_down_text, "latestActivity.resources.getString(id)");
        } else {
            text = AppHelper.getAppStringChecked(DralerelApplication.Companion, R.string.count_down_text, "DralerelApplication.instance.applicationContext.resources.getString(id)");
        }
        String txt = sb.append(text).append(CommonUtils.formatDuration(0L)).toString();
        progressView.binding.countText.setText(txt);
        // Progress 0 and onProgress(0) report an empty bar and the end of the countdown to the
        // view and its listener.
        progressView.binding.asb.setProgress(0);
        CountDownProgressView.OnCountDownListener listener = progressView.listener;
        if (listener != null) {
            listener.onProgress(0);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Once the view is detached, each tick returns before touching any view or listener.
        if (progressView.detached) {
            return;
        }
        // Integer division truncates, so 15999 ms left gives 15.
        int seconds = (int) (millisUntilFinished / 1000L);
        try {
            int total = totalSeconds;
            // elapsedBase cancels out of the sum below: elapsedBase/t + (total - elapsedBase -
            // millis)/t equals (total - millis)/t. So total is in the same milliseconds as
            // millisUntilFinished. For example, total 60000 and 15000 ms left give (1 - 0.75) *
            // 10000 = 2500.
            int elapsedBase = progressView.currentValue * 1000;
            double t = total;
            // Remaining fraction of the countdown, scaled to the bar's 0..10000 range
            progressView.binding.asb.setProgress((int) ((1.0 - (elapsedBase / 1.0 / t
                    + (total - elapsedBase - millisUntilFinished) / 1.0 / t)) * 10000.0));
            // The bar moves on every tick, but the label and listener.onTick run only when the
            // truncated second changes. lastValue records the last second shown.
            if (progressView.lastValue != seconds) {
                StringBuilder sb = new StringBuilder();
                AppCompatActivity latestActivity = ActivityTracker.INSTANCE.getTopActivity();
                String text;
                if (latestActivity != null) {
                    text = latestActivity.getResources().getString(R.string.count_down_text);
                } else {
                    text = DralerelApplication.Companion.getInstance().getApplicationContext().getResources().getString(R.string.count_down_text);
                }
                String txt = sb.append(text).append(CommonUtils.formatDuration(seconds)).toString();
                progressView.binding.countText.setText(txt);
                progressView.lastValue = seconds;
                CountDownProgressView.OnCountDownListener listener = progressView.listener;
                if (listener != null) {
                    listener.onTick(millisUntilFinished / 1000L);
                }
            }
        } catch (Exception e) {
            // Any exception in the update is printed and reported as onProgress(-1), so the timer
            // keeps running.
            e.printStackTrace();
            CountDownProgressView.OnCountDownListener listener = progressView.listener;
            if (listener != null) {
                listener.onProgress(-1);
            }
        }
    }
}
