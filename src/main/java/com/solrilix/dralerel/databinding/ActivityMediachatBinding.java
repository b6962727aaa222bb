package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.dynamic.view.BannerViewPager;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for the media chat screen. The banner pager and SVGA animation view are exposed next to
 * the frame container.
 */
public final class ActivityMediachatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final BannerViewPager bannerPager;

    @NonNull
    public final SVGAImageView svgaImage;

    /**
     * contentLayout, a FrameLayout, is stored as frameContainer. headerLayout is taken but not
     * kept, so this binding has no field for the header.
     */
    public ActivityMediachatBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull FrameLayout contentLayout,
                                     @NonNull RelativeLayout headerLayout,
                                     @NonNull BannerViewPager bannerViewPager,
                                     @NonNull SVGAImageView svgaImage) {
        this.rootLayout = rootView;
        this.frameContainer = contentLayout;
        this.bannerPager = bannerViewPager;
        this.svgaImage = svgaImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
