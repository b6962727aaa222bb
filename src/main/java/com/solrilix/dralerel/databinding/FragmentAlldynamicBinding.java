package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.dynamic.view.LoadDataLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * View holder for the all-dynamic fragment. The root is a CoordinatorLayout holding the refresh
 * layout, list, load layout and tags.
 */
public final class FragmentAlldynamicBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LoadDataLayout loadLayout;

  @NonNull
  public final FlexboxLayout tagsLayout;

  public FragmentAlldynamicBinding(@NonNull CoordinatorLayout rootView, @NonNull FlexboxLayout ll_refresh,
                                   @NonNull LoadDataLayout load_layout, @NonNull RecyclerView rv,
                                   @NonNull SwipeRefreshLayout rl_refresh) {
    this.rootView = rootView;
      // tagsLayout is the FlexboxLayout passed as ll_refresh, not the swipe layout; refreshLayout
      // is the SwipeRefreshLayout.
      this.tagsLayout = ll_refresh;
      // loadLayout is a LoadDataLayout, which is part of the app's own dynamic view package.
      this.loadLayout = load_layout;
      this.dynamicList = rv;
      this.refreshLayout = rl_refresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
