/*
 * Receives activity results for the match loading screen and reacts only to result code 2, by
 * posting a MatchLoadingNoopRunnable onto the activity's handler; any other code is ignored.
 */
package app.chat.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.solrilix.dralerel.chat.ui.MatchLoadingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles activity results in the match loading screen
 */
public final class MatchLoadingResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MatchLoadingActivity activity;

    public MatchLoadingResultCallback(MatchLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        MatchLoadingActivity matchLoadingActivity = activity;
        Intrinsics.checkNotNullParameter(matchLoadingActivity, "this$0");
        if (result.getResultCode() == 2) {
            // Posting defers the work to a later pass of the handler's looper instead of running
            // it inside the result callback.
            matchLoadingActivity.handler.post(new MatchLoadingNoopRunnable(matchLoadingActivity));
        }
    }
}
