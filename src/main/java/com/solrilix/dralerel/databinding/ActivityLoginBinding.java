package com.solrilix.dralerel.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the login screen. Its root is a ConstraintLayout and it holds a SurfaceView for
 * video.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RelativeLayout formLayout;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final SurfaceView videoView;

    /**
     * backImage is exposed as iconImage and profileLayout as formLayout. statusText and brandImage
     * are dropped. lineView1 and lineView2 become firstView and secondView, so their order decides
     * which field each one lands in.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull TextView titleText,
                                 @NonNull ImageView logoImage,
                                 @NonNull ImageView backImage,
                                 @NonNull RelativeLayout profileLayout,
                                 @NonNull TextView statusText,
                                 @NonNull View lineView1,
                                 @NonNull View lineView2,
                                 @NonNull ImageView brandImage,
                                 @NonNull SurfaceView videoView) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.iconImage = backImage;
        this.formLayout = profileLayout;
        this.firstView = lineView1;
        this.secondView = lineView2;
        this.videoView = videoView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
