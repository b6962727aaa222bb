/*
 * Wraps the FrameLayout root of the activity_splash layout and nothing else. The constructor is
 * private, so instances come only from inflate or bind.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

/**
 * Binding for the splash screen; it holds only its root.
 */
public final class ActivitySplashBinding implements ViewBinding {

    /**
     * Private, unlike the root fields of the other bindings, so the root is reachable only through
     * getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    private ActivitySplashBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the root itself because attachToRoot is false; attaching follows by hand.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // No child lookups happen, so only the FrameLayout cast can fail, with ClassCastException.
        return new ActivitySplashBinding((FrameLayout) rootView);
    }
}
