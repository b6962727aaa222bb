/*
 * Receives activity results for the new match screen and ignores every code but 2. On result code
 * 2 it clears isBack, records the current time in nextStartTime and calls requestMatch.
 */
package app.chat.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.solrilix.dralerel.chat.ui.NewMatchActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles activity results in the new match screen; result code 2 restarts matching
 */
public final class NewMatchResultCallback implements ActivityResultCallback<ActivityResult> {
    public final NewMatchActivity activity;

    public NewMatchResultCallback(NewMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        NewMatchActivity newMatchActivity = activity;
        Intrinsics.checkNotNullParameter(newMatchActivity, "this$0");
        if (result.getResultCode() == 2) {
            // isBack must be cleared before matching restarts, since NewMatchRetryRunnable skips
            // requestMatch while it is true.
            newMatchActivity.isBack = false;
            newMatchActivity.nextStartTime = System.currentTimeMillis();
            newMatchActivity.requestMatch();
        }
    }
}
