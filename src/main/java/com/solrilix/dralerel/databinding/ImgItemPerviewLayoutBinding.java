package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Binds an image preview page whose PhotoDraweeView shows the image, with a bottom button strip
 * and a centre area.
 */
public final class ImgItemPerviewLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bottomBtns;

    @NonNull
    public final LinearLayout center;

    @NonNull
    public final PhotoDraweeView showImg;

    /**
     * The views are taken positionally. Only rootView, bottomBtns, center and showImg are kept as
     * fields.
     */
    public ImgItemPerviewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomBtns, @NonNull LinearLayout center,
                                       @NonNull ImageView leftBtn, @NonNull ImageView rightBtn, @NonNull PhotoDraweeView showImg,
                                       @NonNull TextView textCenter) {
        this.rootView = rootView;
        this.bottomBtns = bottomBtns;
        this.center = center;
        this.showImg = showImg;
    }

    /**
     * This returns the outer ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
