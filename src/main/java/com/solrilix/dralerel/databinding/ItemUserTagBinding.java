package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root view is a single text view; there is no inflate here, so callers must pass
 * the views in.
 */
public final class ItemUserTagBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView firstText;

    /**
     * rootView and firstText are stored separately, and the caller may pass the same view for
     * both.
     */
    public ItemUserTagBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView firstText) {
        this.rootView = rootView;
        this.firstText = firstText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
