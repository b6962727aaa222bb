/*
 * Binds a layout whose root is a ConstraintLayout holding a LoadDataLayout, a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree and calls bind. bind looks up the three children in
 * that order and throws a NullPointerException naming the first one that is missing.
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

import com.solrilix.dralerel.dynamic.view.LoadDataLayout;

/**
 * 首页列表数据
 */
public final class FragmentHomeListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Found by the ldl_root id, the same id the dynamic list binding uses for its included empty
     * section.
     */
    @NonNull
    public final LoadDataLayout ldlRoot;
    @NonNull
    public final RecyclerView rvHomeType;
    @NonNull
    public final SwipeRefreshLayout srlHomeList;

    public FragmentHomeListBinding(@NonNull ConstraintLayout rootView, @NonNull LoadDataLayout ldlRoot,
            @NonNull RecyclerView rvHomeType, @NonNull SwipeRefreshLayout srlHomeList) {
        this.rootLayout = rootView;
        this.ldlRoot = ldlRoot;
        this.rvHomeType = rvHomeType;
        this.srlHomeList = srlHomeList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind casts, not
        // parent.
        View root = inflater.inflate(R.layout.fragment_home_list, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static FragmentHomeListBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block, so only a full set of three views
        // reaches the constructor.
        missingId: {
            id = R.id.ldl_root;
            LoadDataLayout ldlRoot = rootView.findViewById(id);
            if (ldlRoot == null) {
                break missingId;
            }
            id = R.id.rv_home_type;
            RecyclerView rvHomeType = rootView.findViewById(id);
            if (rvHomeType == null) {
                break missingId;
            }
            id = R.id.srl_home_list;
            SwipeRefreshLayout srlHomeList = rootView.findViewById(id);
            if (srlHomeList == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException
            // even though every child was found.
            return new FragmentHomeListBinding((ConstraintLayout) rootView, ldlRoot, rvHomeType, srlHomeList);
        }
        // Example: with ldl_root present and rv_home_type absent, id is R.id.rv_home_type, and
        // srl_home_list is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
