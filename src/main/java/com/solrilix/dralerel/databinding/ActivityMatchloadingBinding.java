package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.WaterRippleView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for the match loading screen. It uses a Fresco SimpleDraweeView for the avatar and the
 * project's WaterRippleView.
 */
public final class ActivityMatchloadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final WaterRippleView rippleView;

    /**
     * backImage is stored as iconImage, and the other names carry over. All four views are kept.
     */
    public ActivityMatchloadingBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView backImage,
                                        @NonNull SimpleDraweeView avatarImage,
                                        @NonNull WaterRippleView rippleView) {
        this.rootLayout = rootView;
        this.iconImage = backImage;
        this.avatarImage = avatarImage;
        this.rippleView = rippleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
