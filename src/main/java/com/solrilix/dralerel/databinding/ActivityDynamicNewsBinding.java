package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.dynamic.view.LoadDataLayout;

/**
 * Holds the dynamic news screen: a load layout, a list with pull-to-refresh, and a nested title
 * bar binding.
 */
public final class ActivityDynamicNewsBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    LinearLayout rootLayout;

    public final @NonNull
    LoadDataLayout loadLayout;
    public final @NonNull
    RecyclerView listView;
    public final @NonNull
    SwipeRefreshLayout refreshLayout;
    public final @NonNull
    BaseTitleBarBinding titleBar;

    /**
     * titleBar is a child binding, not a view. Its own root must sit inside rootLayout.
     */
    public ActivityDynamicNewsBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull LoadDataLayout loadLayout,
                                      @NonNull RecyclerView listView,
                                      @NonNull SwipeRefreshLayout refreshLayout,
                                      @NonNull BaseTitleBarBinding titleBar) {
        this.rootLayout = rootLayout;
        this.loadLayout = loadLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}
