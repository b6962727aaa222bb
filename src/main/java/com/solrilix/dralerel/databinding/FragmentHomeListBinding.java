package com.solrilix.dralerel.databinding;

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
     * LoadDataLayout is a project class; the constructor only stores it.
     */
    @NonNull
    public final LoadDataLayout loadDataLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Views are stored exactly as given; no lookup or null check happens here.
     */
    public FragmentHomeListBinding(@NonNull ConstraintLayout rootView, @NonNull LoadDataLayout loadDataLayout,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootLayout = rootView;
        this.loadDataLayout = loadDataLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
