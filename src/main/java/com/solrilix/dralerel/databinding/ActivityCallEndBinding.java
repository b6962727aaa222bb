/*
 * Binds only the `FrameLayout` root of the call-end layout. `inflate` builds the tree and `bind`
 * wraps the root, so no child ids are required.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityCallEndBinding implements ViewBinding {

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    public final @NonNull
    FrameLayout rootLayout;

    public ActivityCallEndBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityCallEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With `attachToParent` true, `parent` must be non-null, since `addView` is called on it
        // below.
        View root = inflater.inflate(R.layout.activity_call_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallEndBinding bind(@NonNull View rootView) {
        return new ActivityCallEndBinding((FrameLayout) rootView);
    }
}
