/*
 * A single shared click listener whose onClick does nothing.
 */
package app.group.callback.team;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
