package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The root is typed as a plain View rather than a layout class, so callers must cast it to reach
 * layout methods.
 */
public final class LayoutWhoLookmeBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final SimpleDraweeView image;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final SimpleDraweeView imageView6;

    @NonNull
    public final ConstraintLayout layoutTitle1;

    @NonNull
    public final AppCompatTextView name2;

    /**
     * layoutTitle, textView2 and v are dropped; layoutTitle1 is kept as a ConstraintLayout.
     */
    public LayoutWhoLookmeBinding(@NonNull View rootView,
            @NonNull SimpleDraweeView image,
            @NonNull SimpleDraweeView imageView, @NonNull SimpleDraweeView imageView6,
            @NonNull AppCompatTextView layoutTitle, @NonNull ConstraintLayout layoutTitle1,
            @NonNull AppCompatTextView name2, @NonNull AppCompatTextView textView2,
            @NonNull AppCompatTextView v) {
        this.rootView = rootView;
        this.image = image;
        this.imageView = imageView;
        this.imageView6 = imageView6;
        this.layoutTitle1 = layoutTitle1;
        this.name2 = name2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
