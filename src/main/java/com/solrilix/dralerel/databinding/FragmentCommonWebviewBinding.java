/*
 * Binds a layout in which bind finds a CustomWebview by the web_view id inside a ConstraintLayout
 * root and wraps both. There is no inflate method, so the tree must already exist.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.h5page.CustomWebview;

/**
 * 通用webview
 */
public final class FragmentCommonWebviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomWebview webView;

    public FragmentCommonWebviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomWebview webView) {
        this.rootLayout = rootView;
        this.webView = webView;
    }

    /**
     * Returns the narrower ConstraintLayout type, so callers get layout methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static FragmentCommonWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one lookup, any failure in bind reports web_view.
            id = R.id.web_view;
            CustomWebview webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }
            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentCommonWebviewBinding((ConstraintLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
