/*
 * Drives an OvalProgressView from a platform CountDownTimer. Each tick stores the elapsed fraction
 * in the view's progress and requests a redraw. Each change of whole second rewrites the seconds
 * label on the linked OvalTimeCountView. On finish the progress is set full, the label shows
 * "0s'", and the bottom layout switches from its counting view to its finished view. The timer
 * shares state with the view through its detached, selectedIndex, pendingIndex, progress and
 * listener fields.
 */
package app.groupchat.listener;

import android.os.CountDownTimer;
import android.view.View;

import com.solrilix.dralerel.databinding.BottomOvalCountGroupchatBinding;
import com.solrilix.dralerel.ghost.widget.OvalProgressView;
import com.solrilix.dralerel.ghost.widget.OvalTimeCountView;

import app.group.callback.team.OvalCountListener;

public class OvalCountDownTimer extends CountDownTimer {
    public final OvalProgressView ovalView;
    public final int totalSeconds;

    public OvalCountDownTimer(OvalProgressView ovalView, long millisInFuture, long countDownInterval, int totalSeconds) {
        super(millisInFuture, countDownInterval);
        this.ovalView = ovalView;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public void onFinish() {
        // 1.0 marks a full oval, the opposite end from the empty bar CountDownProgressTimer shows
        // on finish.
        ovalView.progress = 1.0;
        ovalView.postInvalidate();
        OvalProgressView.OnCountDownListener listener = ovalView.listener;
        if (listener != null) {
            // The view's listener must be an OvalTimeCountListener, or this cast throws.
            OvalTimeCountListener countListener = (OvalTimeCountListener) listener;
            try {
                // A failure setting the text is printed, and the finished-view switch below still
                // runs.
                countListener.timeCountView.binding.countdownTextView.setText("0s'");
            } catch (Exception e) {
                e.printStackTrace();
            }
            OvalTimeCountView.OnCountDownFinishedListener finishListener = countListener.timeCountView.listener;
            if (finishListener != null) {
                // The finish listener is assumed to be an OvalCountListener; it swaps the
                // counting view for the finished view.
                BottomOvalCountGroupchatBinding countGroupchatBinding = ((OvalCountListener) finishListener).binding;
                countGroupchatBinding.countingView.setVisibility(View.GONE);
                countGroupchatBinding.finishedView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (ovalView.detached) {
            return;
        }
        int total = totalSeconds;
        // elapsedBase cancels out, so the progress below equals (total - millis) / total, the
        // elapsed fraction rising from 0 to 1. For example, total 60000 and 15000 ms left give
        // 0.75.
        int elapsedBase = ovalView.selectedIndex * 1000;
        double t = total;
        ovalView.progress = elapsedBase / 1.0 / t + (total - elapsedBase - millisUntilFinished) / 1.0 / t;
        ovalView.postInvalidate();
        // Integer division truncates, so 15999 ms left gives 15, shown as "15s'".
        int s = (int) (millisUntilFinished / 1000L);
        // pendingIndex holds the last second written to the label.
        if (ovalView.pendingIndex != s) {
            OvalProgressView.OnCountDownListener listener = ovalView.listener;
            if (listener != null) {
                long remaining = s;
                OvalTimeCountListener countListener = (OvalTimeCountListener) listener;
                try {
                    countListener.timeCountView.binding.countdownTextView.setText(remaining + "s'");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // pendingIndex advances only when a listener exists, so without one the check is
                // repeated every tick and changes nothing.
                ovalView.pendingIndex = s;
            }
        }

    }
}
