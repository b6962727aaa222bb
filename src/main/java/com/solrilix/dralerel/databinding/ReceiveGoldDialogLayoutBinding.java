/*
 * Holds a dialog's root ConstraintLayout and two of its text views as public fields. A public
 * constructor fills them instead of an id lookup, so the caller must already hold the inflated
 * views.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ReceiveGoldDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final AppCompatTextView secondTextView;

    public ReceiveGoldDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView,
            @NonNull AppCompatTextView coinTextView, @NonNull ImageView rightCloseButton) {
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
