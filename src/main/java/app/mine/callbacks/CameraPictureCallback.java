/*
 * Receives the captured picture and swaps the capture controls for the confirm controls. It keeps
 * the image bytes on the activity for the confirm step.
 */
package app.mine.callbacks;

import android.hardware.Camera;
import android.view.View;

import com.solrilix.dralerel.mine.ui.RealCameraActivity;

public final class CameraPictureCallback implements Camera.PictureCallback {
    public final RealCameraActivity activity;

    public CameraPictureCallback(RealCameraActivity realCameraActivity) {
        this.activity = realCameraActivity;
    }

    @Override // android.hardware.Camera.PictureCallback
    public final void onPictureTaken(byte[] bArr, Camera camera) {
        RealCameraActivity realCameraActivity = this.activity;
        // The switch button is only made invisible, so it keeps its space in the layout.
        realCameraActivity.binding.captureLayout.setVisibility(View.GONE);
        realCameraActivity.binding.switchCameraButton.setVisibility(View.INVISIBLE);
        realCameraActivity.binding.confirmLayout.setVisibility(View.VISIBLE);
        // The bytes are stored before the preview stops. The null check skips stopping when the
        // activity holds no camera.
        realCameraActivity.pictureData = bArr;
        android.hardware.Camera camera2 = realCameraActivity.camera;
        if (camera2 != null) {
            camera2.stopPreview();
        }
    }
}
