/*
 * Runs a new match request on the new match screen unless the activity's isBack flag is set, in
 * which case run does nothing.
 */
package app.chat.callbacks;

import com.solrilix.dralerel.chat.ui.NewMatchActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class retries the request call to match the user
 */
public final class NewMatchRetryRunnable implements Runnable {
    public final NewMatchActivity activity;

    public NewMatchRetryRunnable(NewMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        NewMatchActivity newMatchActivity = activity;
        Intrinsics.checkNotNullParameter(newMatchActivity, "this$0");
        // NewMatchResultCallback clears isBack before its own restart, so retries resume after
        // that.
        if (!newMatchActivity.isBack) {
            newMatchActivity.requestMatch();
        }
    }
}
