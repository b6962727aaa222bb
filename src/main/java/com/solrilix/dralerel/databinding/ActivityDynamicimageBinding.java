package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.MultiTouchViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds the image viewer views: a pager, its circle indicator and an image view, under a
 * ConstraintLayout root.
 */
public final class ActivityDynamicimageBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    CircleIndicator indicator;
    public final @NonNull
    ImageView imageView;
    public final @NonNull
    MultiTouchViewPager imagePager;

    /**
     * Each argument maps to the field of the same name.
     */
    public ActivityDynamicimageBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull CircleIndicator indicator,
                                       @NonNull ImageView imageView,
                                       @NonNull MultiTouchViewPager imagePager) {
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.imageView = imageView;
        this.imagePager = imagePager;
    }
}
