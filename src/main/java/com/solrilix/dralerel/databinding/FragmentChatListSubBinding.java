package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 聊天列表
 */
public final class FragmentChatListSubBinding implements ViewBinding {
    /**
     * The same SwipeRefreshLayout may be passed as both rootView and refreshLayout, so rootLayout
     * and refreshLayout can be one object; the constructor does not check either way.
     */
    @NonNull
    public final SwipeRefreshLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentChatListSubBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view passed as rootView, which is what a host attaches to its container.
        return rootLayout;
    }
}
