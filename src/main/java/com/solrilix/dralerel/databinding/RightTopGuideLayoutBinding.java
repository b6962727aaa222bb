package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout root with two text views, all fixed at construction.
 */
public final class RightTopGuideLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    public RightTopGuideLayoutBinding(@NonNull LinearLayout rootView,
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
