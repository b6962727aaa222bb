package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the notification center, with a list inside a SwipeRefreshLayout.
 */
public final class ActivityNotifyCenterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView notifyList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The messageList parameter is stored as notifyList.
     */
    public ActivityNotifyCenterBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull RecyclerView messageList,
                                        @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
        this.notifyList = messageList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
