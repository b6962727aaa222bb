package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only its ConstraintLayout root, so child views must be looked up on
 * getRoot().
 */
public final class LayoutAdmirerStartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutAdmirerStartBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
