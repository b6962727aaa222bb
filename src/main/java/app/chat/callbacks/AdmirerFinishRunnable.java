/*
 * Runnable that, when run, asks the admirer activity to end the call through its endCall method.
 */
package app.chat.callbacks;

import com.solrilix.dralerel.chat.ui.AdmirerActivity;

// Ends the admirer call.
public final class AdmirerFinishRunnable implements Runnable {
    public final AdmirerActivity activity;
    public AdmirerFinishRunnable(AdmirerActivity a) { this.activity = a; }
    @Override public final void run() { activity.endCall(); }
}
