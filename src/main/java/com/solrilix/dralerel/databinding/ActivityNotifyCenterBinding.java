/*
 * Binds the notification center screen: a `ConstraintLayout` root with a `RecyclerView` and its
 * `SwipeRefreshLayout`. `inflate` creates the tree from `R.layout.activity_notify_center`, can
 * attach it, and calls `bind`, which resolves both children by id. A missing id or mismatched
 * class makes `bind` throw.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityNotifyCenterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * List first, refresh container second, matching `bind`'s lookup order.
     */
    public ActivityNotifyCenterBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerview,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerview = recyclerview;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityNotifyCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent shortcut leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent affects layout params only; attaching is decided by the flag.
        View root = inflater.inflate(R.layout.activity_notify_center, parent, false);
        if (attachToParent) {
            // Valid only with a non-null `parent`.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotifyCenterBinding bind(@NonNull View rootView) {
        // `recyclerview` must be a `RecyclerView` and `swipe_refresh_layout` a
        // `SwipeRefreshLayout`. The root cast requires a `ConstraintLayout`.
        return new ActivityNotifyCenterBinding((ConstraintLayout) rootView,
                find(rootView, R.id.recyclerview),
                find(rootView, R.id.swipe_refresh_layout));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Yields null when the id is nowhere under the root.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The id's resource name in the message pinpoints the absent view.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
