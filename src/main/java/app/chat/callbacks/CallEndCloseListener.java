/*
 * Closes the call end screen when the bound view is clicked, by finishing the activity given at
 * construction; the listener keeps no other state.
 */
package app.chat.callbacks;

import android.view.View;

import com.solrilix.dralerel.chat.ui.CallEndActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener to close the call end activity
 */
public final class CallEndCloseListener implements View.OnClickListener {
    /**
     * Activity to finish on click; it must be non-null, or the check in onClick throws.
     */
    public final CallEndActivity activity;

    public CallEndCloseListener(CallEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CallEndActivity callEndActivity = activity;
        Intrinsics.checkNotNullParameter(callEndActivity, "this$0");
        callEndActivity.finish();
    }
}
