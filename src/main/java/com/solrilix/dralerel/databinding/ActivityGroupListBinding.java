package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the group list screen. Every stored field is final and non-null, and is set once in
 * the constructor.
 */
public final class ActivityGroupListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RecyclerView groupList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView emptyText;

    /**
     * groupListText is taken but dropped. Field names differ from parameter names only for
     * rootView, which becomes rootLayout.
     */
    public ActivityGroupListBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatTextView groupListText,
                                     @NonNull RelativeLayout headerLayout,
                                     @NonNull RecyclerView groupList,
                                     @NonNull SwipeRefreshLayout refreshLayout,
                                     @NonNull AppCompatTextView emptyText) {
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.groupList = groupList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
