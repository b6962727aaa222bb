/*
 * Binds only the `ConstraintLayout` root of an at-user list layout. There is no `inflate`, so
 * callers inflate the layout themselves and pass the root to `bind`, which casts it and throws
 * `ClassCastException` for any other view type.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAtUserListBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    ConstraintLayout rootLayout;

    public ActivityAtUserListBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityAtUserListBinding bind(@NonNull View rootView) {
        return new ActivityAtUserListBinding((ConstraintLayout) rootView);
    }
}
