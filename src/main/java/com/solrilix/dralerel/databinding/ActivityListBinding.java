package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.dynamic.view.LoadDataLayout;

/**
 * Generic list screen binding. It pairs a RecyclerView inside a SwipeRefreshLayout with the
 * project's LoadDataLayout.
 */
public final class ActivityListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final LoadDataLayout loadDataLayout;

    /**
     * contentList is exposed as listView and dataLayout as loadDataLayout. All four arguments are
     * kept.
     */
    public ActivityListBinding(@NonNull LinearLayout rootView,
                                @NonNull RecyclerView contentList,
                                @NonNull SwipeRefreshLayout refreshLayout,
                                @NonNull LoadDataLayout dataLayout) {
        this.rootLayout = rootView;
        this.listView = contentList;
        this.refreshLayout = refreshLayout;
        this.loadDataLayout = dataLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
