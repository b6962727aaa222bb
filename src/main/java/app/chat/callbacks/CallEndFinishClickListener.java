/*
 * Click listener that finishes the call end activity on any click of its view, with the same
 * behaviour as the other two finish listeners.
 */
package app.chat.callbacks;

import android.view.View;

import com.solrilix.dralerel.chat.ui.CallEndActivity;

// Closes the call end screen.
public final class CallEndFinishClickListener implements View.OnClickListener {
    public final CallEndActivity activity;
    public CallEndFinishClickListener(CallEndActivity a) { this.activity = a; }
    @Override public final void onClick(View v) { activity.finish(); }
}
