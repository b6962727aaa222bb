package app.ui.dialog;

import android.view.View;

import com.solrilix.dralerel.dialog.UserInfoTagDialog;

/**
 * Click listener that does nothing, shared as a single instance.
 */
public final class EmptyClick implements View.OnClickListener {
    /**
     * This is stateless, so one instance can be used everywhere.
     */
    public static final EmptyClick instance = new EmptyClick();

    @Override
    public final void onClick(View view) {
        int i = UserInfoTagDialog.DEFAULT_INDEX;
    }
}
