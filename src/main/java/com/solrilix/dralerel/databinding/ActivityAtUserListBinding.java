package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only its root view.
 */
public final class ActivityAtUserListBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    ConstraintLayout rootLayout;

    /**
     * The ImageView argument is dropped; no field keeps it.
     */
    public ActivityAtUserListBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull ImageView imageView) {
        this.rootLayout = rootLayout;
    }
}
