/*
 * When invoked, opens RealCameraActivity for a result from the certification center, which
 * receives that result under the request code below. It returns null because the Kotlin function
 * type needs a return value.
 */
package app.mine.callbacks;

import android.content.Intent;

import com.solrilix.dralerel.mine.ui.CertificationCenterActivity;
import com.solrilix.dralerel.mine.ui.RealCameraActivity;

public final class OpenCameraAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // 250 is the request code the camera result comes back with
        this.activity.startActivityForResult(new Intent(this.activity, RealCameraActivity.class), 250);
        return null;
    }

    public OpenCameraAction(CertificationCenterActivity certificationCenterActivity) {
        this.activity = certificationCenterActivity;
    }

    public final CertificationCenterActivity activity;
}
