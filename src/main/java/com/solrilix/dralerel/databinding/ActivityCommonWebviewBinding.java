/*
 * Binds only the `FrameLayout` root of the common web view layout. `inflate` builds the tree and
 * `bind` casts and stores the root with no child lookups.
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

public final class ActivityCommonWebviewBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        // Declared to return `View`, so callers needing `FrameLayout` methods use `rootLayout`
        // directly.
        return rootLayout;
    }

    public final @NonNull
    FrameLayout rootLayout;

    public ActivityCommonWebviewBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // `attachToRoot` is false so the `addView` below is the only attach. `attachToParent` true
        // with a null `parent` throws `NullPointerException` there.
        View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
        return new ActivityCommonWebviewBinding((FrameLayout) rootView);
    }
}
