/*
 * Shared, stateless click handler that ignores every click. Reuse INSTANCE instead of creating new
 * objects.
 */
package app.dialog;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Intentionally does nothing
    }
}
