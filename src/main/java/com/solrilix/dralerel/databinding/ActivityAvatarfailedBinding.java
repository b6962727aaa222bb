/*
 * Binds only the `ConstraintLayout` root of the avatar-failed layout. `inflate` builds it from the
 * layout resource and `bind` wraps it without any child lookups.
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

public final class ActivityAvatarfailedBinding implements ViewBinding {

    public final @NonNull
    ConstraintLayout rootLayout;

    public ActivityAvatarfailedBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public @NonNull
    ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAvatarfailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAvatarfailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // `attachToRoot` stays false so the view is added at most once, by the `addView` below.
        View root = inflater.inflate(R.layout.activity_avatarfailed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAvatarfailedBinding bind(@NonNull View rootView) {
        return new ActivityAvatarfailedBinding((ConstraintLayout) rootView);
    }
}
