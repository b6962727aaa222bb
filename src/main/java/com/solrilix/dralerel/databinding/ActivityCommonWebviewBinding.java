package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only its root view.
 */
public final class ActivityCommonWebviewBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    FrameLayout rootLayout;

    /**
     * The second FrameLayout is accepted but not stored.
     */
    public ActivityCommonWebviewBinding(@NonNull FrameLayout rootLayout,
                                        @NonNull FrameLayout rootLayout2) {
        this.rootLayout = rootLayout;
    }
}
