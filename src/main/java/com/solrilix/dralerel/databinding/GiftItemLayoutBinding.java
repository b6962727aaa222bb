package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 礼物item
 */
public final class GiftItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SimpleDraweeView draweeImage;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    /**
     * svgaImageView is accepted but not stored, so no SVGA animation view can be reached through
     * this binding.
     */
    public GiftItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull SVGAImageView svgaImageView,
            @NonNull SimpleDraweeView draweeImage,
            @NonNull TextView textView,
            @NonNull TextView textViewSecond) {
        // textView and textViewSecond map to firstTextView and secondTextView, in that order.
        this.rootLayout = rootView;
        this.draweeImage = draweeImage;
        this.firstTextView = textView;
        this.secondTextView = textViewSecond;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root.
        return rootLayout;
    }
}
