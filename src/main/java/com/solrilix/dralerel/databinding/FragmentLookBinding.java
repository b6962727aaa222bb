/*
 * Binds a layout rooted at a ConstraintLayout that holds a RecyclerView and a SwipeRefreshLayout.
 * inflate creates the tree and calls bind. bind finds the two children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLookBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Named recyclerview in lower case, matching the R.id.recyclerview resource it comes from.
     */
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentLookBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootLayout = rootView;
        this.recyclerview = recyclerview;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind needs for its
        // ConstraintLayout cast.
        View root = inflater.inflate(R.layout.fragment_look, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static FragmentLookBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor, and id then names the failed lookup.
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            return new FragmentLookBinding((ConstraintLayout) rootView, recyclerview, swipeRefreshLayout);
        }
        // Example: if swipe_refresh_layout is absent, id holds R.id.swipe_refresh_layout, and that
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
