package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.RichTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Avatar failure layout binding; the four SimpleDraweeView fields come from the first three image
 * arguments plus textView4.
 */
public final class LayoutAvatarfailedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView imageView2;

    @NonNull
    public final SimpleDraweeView imageView3;

    @NonNull
    public final SimpleDraweeView imageView4;

    @NonNull
    public final SimpleDraweeView imageView5;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final AppCompatTextView textView3;

    /**
     * imageView5 is typed RichTextView here, so it cannot be assigned to the imageView5 field;
     * textView5 and textView6 are dropped.
     */
    public LayoutAvatarfailedBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView imageView2, @NonNull SimpleDraweeView imageView3,
            @NonNull SimpleDraweeView imageView4, @NonNull RichTextView imageView5,
            @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
            @NonNull SimpleDraweeView textView4, @NonNull AppCompatTextView textView5,
            @NonNull AppCompatTextView textView6) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        // The imageView5 field takes the textView4 argument, the only SimpleDraweeView left after
        // the first three.
        this.imageView5 = textView4;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
