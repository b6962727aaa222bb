/*
 * Singleton click handler whose onClick has no effect, so one INSTANCE serves every caller.
 */
package app.dialog;

import android.view.View;

public final class NoOpListener implements View.OnClickListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onClick(View view) {
        // Intentionally does nothing
    }
}
