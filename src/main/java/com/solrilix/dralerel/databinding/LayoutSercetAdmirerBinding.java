package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Secret admirer layout binding that exposes three LinearLayout containers.
 */
public final class LayoutSercetAdmirerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llSecretAdmirer;

    @NonNull
    public final LinearLayout llSecretAdmirer1;

    @NonNull
    public final LinearLayout llSecretAdmirer2;

    /**
     * textView5 and textView6 are dropped; the three LinearLayout arguments share a type, so their
     * order must match the caller's.
     */
    public LayoutSercetAdmirerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView6,
            @NonNull LinearLayout llSecretAdmirer, @NonNull LinearLayout llSecretAdmirer1,
            @NonNull LinearLayout llSecretAdmirer2) {
        this.rootView = rootView;
        this.llSecretAdmirer = llSecretAdmirer;
        this.llSecretAdmirer1 = llSecretAdmirer1;
        this.llSecretAdmirer2 = llSecretAdmirer2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
