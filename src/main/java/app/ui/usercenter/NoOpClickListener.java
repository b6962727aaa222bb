/*
 * Provides one shared click listener whose onClick does nothing, so clicks are accepted and
 * ignored.
 */
package app.ui.usercenter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
