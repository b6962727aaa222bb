/*
 * Runnable that copies the shared countdown's current text into the floating window's timer label
 * each time it runs.
 */
package app.call;

import android.widget.TextView;

import com.solrilix.dralerel.chat.FloatVideoWindowService;

import app.common.CountdownTimer;

import kotlin.jvm.internal.Intrinsics;

public final class FloatWindowTextUpdater implements Runnable {
    public final FloatVideoWindowService service;

    @Override
    public final void run() {
        FloatVideoWindowService service = this.service;
        Intrinsics.checkNotNullParameter(service, "this$0");
        TextView textView = service.timerText;
        // If the service has no timer label, the run does nothing.
        if (textView != null) {
            CountdownTimer countdownTimer = CountdownTimer.INSTANCE;
            textView.setText(countdownTimer.getTimeText());
        }
    }

    public FloatWindowTextUpdater(FloatVideoWindowService FloatVideoWindowService) {
        this.service = FloatVideoWindowService;
    }
}
