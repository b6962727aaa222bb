/*
 * Click listener that calls closeMatch on the match activity for any click of its view, with no
 * other checks.
 */
package app.chat.callbacks;

import android.view.View;

import com.solrilix.dralerel.chat.ui.NewMatchActivity;

// Forwards the click to NewMatchActivity.closeMatch().
public final class NewMatchRetryClickListener implements View.OnClickListener {
    public final NewMatchActivity activity;
    public NewMatchRetryClickListener(NewMatchActivity a) { this.activity = a; }
    @Override public final void onClick(View v) { activity.closeMatch(); }
}
