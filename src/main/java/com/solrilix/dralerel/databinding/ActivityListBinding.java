/*
 * Binds a generic list screen: a `LinearLayout` root with a refreshable `RecyclerView` and a
 * `LoadDataLayout`. `inflate` creates the tree from `R.layout.activity_list`, optionally attaches
 * it, and calls `bind`, which resolves the three children by id. Missing ids or wrong view classes
 * make `bind` throw immediately.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.dynamic.view.LoadDataLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView infoList;

    @NonNull
    public final SwipeRefreshLayout infoListRefresh;

    @NonNull
    public final LoadDataLayout ldlRoot;

    /**
     * Parameters are matched to `bind`'s lookups by position: list, refresh container, then
     * load-data layout.
     */
    public ActivityListBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView infoList,
            @NonNull SwipeRefreshLayout infoListRefresh,
            @NonNull LoadDataLayout ldlRoot) {
        this.rootLayout = rootLayout;
        this.infoList = infoList;
        this.infoListRefresh = infoListRefresh;
        this.ldlRoot = ldlRoot;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // `attachToRoot` false keeps inflation separate from attachment, while the parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_list, parent, false);
        if (attachToParent) {
            // Requires a non-null `parent`, as this branch calls into it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListBinding bind(@NonNull View rootView) {
        // `ldl_root` must be the app's `LoadDataLayout` or a subclass. `info_list_refresh` must be
        // a `SwipeRefreshLayout` and `info_list` a `RecyclerView`. The root cast requires a
        // `LinearLayout`.
        return new ActivityListBinding((LinearLayout) rootView,
                find(rootView, R.id.info_list),
                find(rootView, R.id.info_list_refresh),
                find(rootView, R.id.ldl_root));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Null means the id is not present anywhere in the subtree.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message includes the id's resource name so the failure names the view.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
