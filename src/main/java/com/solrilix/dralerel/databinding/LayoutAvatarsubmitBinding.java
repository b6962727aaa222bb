package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Avatar submit layout binding; only the root and textView11 are kept.
 */
public final class LayoutAvatarsubmitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textView11;

    /**
     * imageView, tvStale and staleDate are required but not stored.
     */
    public LayoutAvatarsubmitBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView tvStale,
            @NonNull AppCompatTextView staleDate, @NonNull AppCompatTextView textView11) {
        this.rootView = rootView;
        this.textView11 = textView11;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
