/*
 * Wraps a layout whose only bound view is its `ConstraintLayout` root. `inflate` builds the tree
 * from the layout resource and `bind` casts that root and stores it, so no child lookup can fail
 * here.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityAdmirerBinding implements ViewBinding {

    public final @NonNull
    ConstraintLayout rootLayout;

    public ActivityAdmirerBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAdmirerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdmirerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. The view is added to it below only when
        // `attachToParent` is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_admirer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdmirerBinding bind(@NonNull View rootView) {
        // Throws `ClassCastException` if the given view is not a `ConstraintLayout`.
        return new ActivityAdmirerBinding((ConstraintLayout) rootView);
    }
}
