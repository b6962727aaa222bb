/*
 * Closes the camera screen when the close control is clicked, by finishing the activity.
 */
package app.mine.callbacks;

import android.view.View;

import com.solrilix.dralerel.mine.ui.RealCameraActivity;

public final class CameraCloseClickListener implements View.OnClickListener {
    public final RealCameraActivity activity;

    public CameraCloseClickListener(RealCameraActivity realCameraActivity) {
        this.activity = realCameraActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
