package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.ImInputLayout;

/**
 * Camera icon of the input bar: forwards clicks to the input layout's openCamera.
 */
public final class ImInputCameraClickListener implements View.OnClickListener {
    public final ImInputLayout inputLayout;

    public ImInputCameraClickListener(ImInputLayout imInputLayout) {
        this.inputLayout = imInputLayout;
    }

    @Override
    public final void onClick(View view) {
        inputLayout.openCamera();
    }
}
