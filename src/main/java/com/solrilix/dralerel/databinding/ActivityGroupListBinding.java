/*
 * Binds the group list layout, holding its list, its swipe-to-refresh container and an empty-state
 * text. `inflate` creates the tree from `R.layout.activity_group_list`, optionally adds it to a
 * parent, then delegates to `bind`. `bind` casts the root and resolves three children by id,
 * throwing at once if any is absent.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityGroupListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView groupList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView emptyText;

    /**
     * Parameter order must match the order of the `find` calls in `bind`, since both are matched
     * by position only.
     */
    public ActivityGroupListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView groupList,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull AppCompatTextView emptyText) {
        this.rootLayout = rootLayout;
        this.groupList = groupList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the root is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root correct layout params
        // while leaving the add step to the flag below.
        View root = inflater.inflate(R.layout.activity_group_list, parent, false);
        if (attachToParent) {
            // This branch dereferences `parent`, so `attachToParent` true is only valid with a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupListBinding bind(@NonNull View rootView) {
        // `group_list`, `refresh_layout` and `empty_text` must be a `RecyclerView`, a
        // `SwipeRefreshLayout` and an `AppCompatTextView` (or subclasses). A different class fails
        // with `ClassCastException` at this call.
        return new ActivityGroupListBinding((ConstraintLayout) rootView,
                find(rootView, R.id.group_list),
                find(rootView, R.id.refresh_layout),
                find(rootView, R.id.empty_text));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Null here means neither the root nor any descendant has the id.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The resource name rather than the raw integer is put in the message so a failing
            // layout is easy to trace.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
