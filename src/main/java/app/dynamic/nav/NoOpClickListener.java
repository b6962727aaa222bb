package app.dynamic.nav;

import android.view.View;

/**
 * Shared listener whose click deliberately does nothing.
 */
public final class NoOpClickListener implements android.view.View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    /**
     * Reading the manager instance has no visible effect.
     */
    public final void onClick(View view) {
        FemaleWaitDialogManager manager = FemaleWaitDialogManager.INSTANCE;
    }
}
