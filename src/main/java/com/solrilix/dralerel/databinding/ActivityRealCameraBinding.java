package com.solrilix.dralerel.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed view holder for the camera screen. All ten views are stored and final.
 */
public final class ActivityRealCameraBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The TextureView that the camera preview is drawn into.
     */
    @NonNull
    public final TextureView cameraPreview;

    @NonNull
    public final FrameLayout previewContainer;

    @NonNull
    public final ImageView switchCamera;

    @NonNull
    public final ImageView flashButton;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final ImageView recordButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView filterButton;

    /**
     * Six ImageView parameters sit side by side, so their order decides which button each field
     * points at. The compiler cannot catch a swap.
     */
    public ActivityRealCameraBinding(@NonNull RelativeLayout rootView,
            @NonNull TextureView cameraPreview,
            @NonNull FrameLayout previewContainer,
            @NonNull ImageView switchCamera, @NonNull ImageView flashButton,
            @NonNull RelativeLayout topBar, @NonNull RelativeLayout bottomBar,
            @NonNull ImageView recordButton, @NonNull ImageView closeButton,
            @NonNull ImageView filterButton) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
        this.previewContainer = previewContainer;
        this.switchCamera = switchCamera;
        this.flashButton = flashButton;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.recordButton = recordButton;
        this.closeButton = closeButton;
        this.filterButton = filterButton;
    }

    /**
     * Returns the outer RelativeLayout passed as rootView, not topBar or bottomBar.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
