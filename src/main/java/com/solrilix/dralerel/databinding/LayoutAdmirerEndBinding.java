package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the admirer end layout with a LinearLayout root; it keeps only five of the nine
 * views it is given.
 */
public final class LayoutAdmirerEndBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final AppCompatTextView textView3;

    @NonNull
    public final ConstraintLayout llPerson;

    /**
     * tv2, tv3, itemTvFlex and textView4 must be non-null but are dropped after construction, so
     * they cannot be reached later.
     */
    public LayoutAdmirerEndBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tv1,
            @NonNull AppCompatImageView tv2, @NonNull LinearLayout tv3,
            @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView itemTvFlex,
            @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
            @NonNull ConstraintLayout llPerson) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.llPerson = llPerson;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
