/*
 * Closes the certification center activity when the view this listener is attached to is clicked.
 */
package app.mine.callbacks;

import android.view.View;

import com.solrilix.dralerel.mine.ui.CertificationCenterActivity;

public final class FinishClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FinishClickListener(CertificationCenterActivity certificationCenterActivity) {
        this.activity = certificationCenterActivity;
    }

    public final CertificationCenterActivity activity;
}
