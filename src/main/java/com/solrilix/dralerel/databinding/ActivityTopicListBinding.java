package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only its root ConstraintLayout.
 */
public final class ActivityTopicListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * rootView is the only view kept.
     */
    public ActivityTopicListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
