package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for a FrameLayout root holding a SimpleDraweeView for the image.
 */
public final class StrikeAnimilayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SimpleDraweeView imageView;

    /**
     * The inner FrameLayout argument is accepted but not stored.
     */
    public StrikeAnimilayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flStrikeRoot, @NonNull SimpleDraweeView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
