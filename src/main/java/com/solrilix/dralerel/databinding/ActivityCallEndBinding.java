package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only its root FrameLayout.
 */
public final class ActivityCallEndBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    FrameLayout rootLayout;

    /**
     * The FrameLayout passed here is also what getRoot returns.
     */
    public ActivityCallEndBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
