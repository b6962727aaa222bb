package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is a FrameLayout holding two text views; all three references
 * are fixed at construction.
 */
public final class LeftBottomGuideLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    public LeftBottomGuideLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
