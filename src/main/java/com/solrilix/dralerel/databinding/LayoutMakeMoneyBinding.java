package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * Earnings banner binding; tvMakeMoney is a RollingTextView, and the root is a ConstraintLayout.
 */
public final class LayoutMakeMoneyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textView6;

    @NonNull
    public final RollingTextView tvMakeMoney;

    @NonNull
    public final AppCompatImageView view;

    /**
     * Each argument maps straight to the field of the same name, and nothing is dropped.
     */
    public LayoutMakeMoneyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textView6,
            @NonNull RollingTextView tvMakeMoney, @NonNull AppCompatImageView view) {
        this.rootView = rootView;
        this.textView6 = textView6;
        this.tvMakeMoney = tvMakeMoney;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
