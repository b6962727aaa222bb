package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that keeps only the RelativeLayout root.
 */
public final class LayoutNewBoxBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The view argument is required but not stored.
     */
    public LayoutNewBoxBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView view) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
