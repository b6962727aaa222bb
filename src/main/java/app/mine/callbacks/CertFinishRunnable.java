/*
 * Leaves the certification screen by opening the main activity and then finishing this one.
 */
package app.mine.callbacks;

import com.solrilix.dralerel.mine.ui.NewCertificationActivity;

import app.common.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CertFinishRunnable implements Runnable {
    public final NewCertificationActivity activity;

    public CertFinishRunnable(NewCertificationActivity newCertificationActivity) {
        this.activity = newCertificationActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NewCertificationActivity newCertificationActivity = this.activity;
        // checkNotNullParameter throws at once if the activity reference is null, before anything
        // is opened.
        Intrinsics.checkNotNullParameter(newCertificationActivity, "this$0");
        CommonUtils.openMainActivity(null, newCertificationActivity);
        newCertificationActivity.finish();
    }
}
