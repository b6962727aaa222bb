/*
 * Exposes its FrameLayout root through a public mutable field, which getRoot returns as callers
 * have set it.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AtOtherTagItemBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
