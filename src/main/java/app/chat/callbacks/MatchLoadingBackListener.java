/*
 * Routes a click on the bound view to the match loading activity's onBackPressed, so the on-screen
 * back button takes the same path as the system back action.
 */
package app.chat.callbacks;

import android.view.View;

import com.solrilix.dralerel.chat.ui.MatchLoadingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener to handle back button press
 */
public final class MatchLoadingBackListener implements View.OnClickListener {
    public final MatchLoadingActivity activity;

    public MatchLoadingBackListener(MatchLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MatchLoadingActivity matchLoadingActivity = activity;
        Intrinsics.checkNotNullParameter(matchLoadingActivity, "this$0");
        matchLoadingActivity.onBackPressed();
    }
}
