/*
 * Holds a ConstraintLayout root and a FlexboxLayout for tags. There is no inflate or bind, so code
 * that builds it must find both views and call the constructor.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class AtOtherTagGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout tagFlexbox;

    public AtOtherTagGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlexboxLayout tagFlexbox) {
        this.rootView = rootView;
        this.tagFlexbox = tagFlexbox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
