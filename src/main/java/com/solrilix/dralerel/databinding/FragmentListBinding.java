/*
 * Builds the binding for a layout rooted at a RelativeLayout with a RecyclerView, a
 * SwipeRefreshLayout and a LoadDataLayout. inflate inflates without a parent and looks up the
 * three children itself through nested null checks. It throws a NullPointerException that names
 * the first id not found.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.dynamic.view.LoadDataLayout;

/**
 * 列表
 */
public final class FragmentListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LoadDataLayout loadDataLayout;

    public FragmentListBinding(@NonNull RelativeLayout rootLayout, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull LoadDataLayout loadDataLayout){
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.loadDataLayout = loadDataLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned unattached and without parent-derived
        // layout params.
        View rootView = inflater.inflate(R.layout.fragment_list, null, false);
        int id;

        // id is set before each findViewById, so when a nested check fails it holds the id that
        // failed.
        id = R.id.info_list;
        RecyclerView recyclerView = rootView.findViewById(R.id.info_list);
        if (recyclerView != null) {
            id = R.id.info_list_refresh;


            SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.info_list_refresh);


            if (refreshLayout != null) {
                id = R.id.ldl_root;



                LoadDataLayout loadDataLayout = rootView.findViewById(R.id.ldl_root);
                if (loadDataLayout != null) {

                    // The layout root must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    return new FragmentListBinding(
                            (RelativeLayout) rootView,
                            recyclerView,
                            refreshLayout,
                            loadDataLayout
                    );
                }


            }

        }


        // Example: if info_list_refresh is missing, id was last set to R.id.info_list_refresh, and
        // ldl_root is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
