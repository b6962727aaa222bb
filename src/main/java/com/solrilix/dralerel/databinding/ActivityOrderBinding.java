/*
 * Binds the order screen, a `ConstraintLayout` root holding one `RecyclerView` found by the id
 * `atv_order_rv`. `inflate` builds the tree and can attach it, and `bind` resolves the list,
 * throwing if it is absent.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView atvOrderRv;

    /**
     * Root first, then the single list, as `bind` passes them.
     */
    public ActivityOrderBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView atvOrderRv) {
        this.rootLayout = rootLayout;
        this.atvOrderRv = atvOrderRv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only, with attachment left to the flag.
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            // Needs a non-null `parent` when `attachToParent` is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View rootView) {
        // `atv_order_rv` must be a `RecyclerView` or subclass, and the root a `ConstraintLayout`.
        return new ActivityOrderBinding((ConstraintLayout) rootView,
                find(rootView, R.id.atv_order_rv));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Searches the root and its descendants; null means no match.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
