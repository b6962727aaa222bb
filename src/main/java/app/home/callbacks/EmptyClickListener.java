/*
 * Shared no-op click listener; setting it makes a view clickable, so taps stop there and do
 * nothing.
 */
package app.home.callbacks;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
