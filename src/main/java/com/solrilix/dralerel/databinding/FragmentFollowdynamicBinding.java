/*
 * Wraps a ConstraintLayout root as a ViewBinding. It has no inflate or bind method, so an instance
 * exists only when code calls the constructor with views it already holds.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 关注的好友的动态
 */
public final class FragmentFollowdynamicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentFollowdynamicBinding(@NonNull ConstraintLayout rootLayout,@NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
