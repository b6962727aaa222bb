package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed view holder for a user's dynamic list. It exposes the root and a nested title-bar binding.
 */
public final class ActivityUserDynamicListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BaseTitleBarBinding titleBar;

    /**
     * contentLayout is accepted but not kept.
     */
    public ActivityUserDynamicListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentLayout,
            @NonNull BaseTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
