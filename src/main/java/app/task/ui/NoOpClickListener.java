package app.task.ui;

import android.view.View;

import com.solrilix.dralerel.task.TaskMakeMonenyDialog;

/**
 * Click listener that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    /**
     * Reads a static field and discards it, so a click never changes any state.
     */
    @Override
    public final void onClick(View view) {
        int defaultValue = TaskMakeMonenyDialog.defaultValue;
    }
}
