/*
 * Provides a stateless click listener whose clicks have no effect. Share INSTANCE rather than
 * creating new ones.
 */
package app.im.input;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Intentionally does nothing
    }
}
