/*
 * Makes the LookActivity back button finish the activity, playing any return transition it has.
 */
package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.LookActivity;

public final class LookBackListener implements View.OnClickListener {
    public final LookActivity activity;

    public LookBackListener(LookActivity lookActivity) {
        this.activity = lookActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.supportFinishAfterTransition();
    }
}
