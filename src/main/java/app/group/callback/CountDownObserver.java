/*
 * Observes a (total, remaining) pair of seconds and drives the group chat's countdown progress
 * view from it. A positive remaining value restarts the view's timer from the elapsed point and
 * marks the team as not dismissed. Zero or less only marks it dismissed.
 */
package app.group.callback;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.ghost.widget.CountDownProgressView;

import app.groupchat.listener.CountDownProgressStartRunnable;
import app.groupchat.listener.CountDownProgressTimer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CountDownObserver implements Observer {
    public final GroupChatActivity activity;

    public CountDownObserver(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Pair<Integer, Integer> it = (Pair<Integer, Integer>) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int total = it.getFirst().intValue();
        int remaining = it.getSecond().intValue();
        if (remaining > 0) {
            CountDownProgressView countDownProgressView = activity.getDataBinding().countdownProgress;
            countDownProgressView.initialValue = total;
            // This is the elapsed time in seconds: with total 60 and remaining 45, currentValue
            // becomes 15.
            countDownProgressView.currentValue = total - remaining;
            CountDownProgressView countDownProgressView2 = activity.getDataBinding().countdownProgress;
            // Any running timer is cancelled first, so two timers never drive the same view at
            // once.
            CountDownTimer timer = countDownProgressView2.countDownTimer;
            if (timer != null) {
                timer.cancel();
                countDownProgressView2.countDownTimer = null;
            }
            int totalMillis = countDownProgressView2.initialValue * 1000;
            // The timer gets the remaining milliseconds, a 100 ms interval and the full span; for
            // total 60 and elapsed 15 these are 45000, 100 and 60000.
            countDownProgressView2.countDownTimer = new CountDownProgressTimer(countDownProgressView2, totalMillis - countDownProgressView2.currentValue * 1000, 100L, totalMillis);
            countDownProgressView2.binding.rootView.postDelayed(new CountDownProgressStartRunnable(countDownProgressView2), 10L);
            activity.setTeamDismissed(false);
            return;
        }
        activity.setTeamDismissed(true);
    }
}
