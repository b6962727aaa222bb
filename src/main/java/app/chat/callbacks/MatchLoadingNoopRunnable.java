/*
 * Posted by MatchLoadingResultCallback when a result with code 2 arrives; run only checks that the
 * held activity is non-null and makes no other change.
 */
package app.chat.callbacks;

import com.solrilix.dralerel.chat.ui.MatchLoadingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable posted after a result arrives; does no further work
 */
public final class MatchLoadingNoopRunnable implements Runnable {
    public final MatchLoadingActivity activity;

    public MatchLoadingNoopRunnable(MatchLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MatchLoadingActivity matchLoadingActivity = activity;
        Intrinsics.checkNotNullParameter(matchLoadingActivity, "this$0");
    }
}
