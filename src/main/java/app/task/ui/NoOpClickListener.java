package app.task.ui;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    /**
     * Does nothing, so a click never changes any state.
     */
    @Override
    public final void onClick(View view) {
    }
}
