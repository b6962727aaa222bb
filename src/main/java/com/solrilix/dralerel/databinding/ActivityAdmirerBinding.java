package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with only a root view and no child fields.
 */
public final class ActivityAdmirerBinding implements ViewBinding {

    public final @NonNull
    ConstraintLayout rootLayout;

    /**
     * The ConstraintLayout passed here is also what getRoot returns.
     */
    public ActivityAdmirerBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootLayout;
    }
}
