/*
 * Binds an existing dynamic-feed fragment view whose root must be a CoordinatorLayout. It exposes
 * a Flexbox tag layout, a LoadDataLayout, a RecyclerView for the list and a SwipeRefreshLayout.
 * bind is the only factory; it requires all four ids in order, throws with the resource name of
 * the first missing one, and keeps every view it finds.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.dynamic.view.LoadDataLayout;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentAlldynamicBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvDynamiclist;

  @NonNull
  public final SwipeRefreshLayout srlDynamicList;

  @NonNull
  public final LoadDataLayout ldlRoot;

  @NonNull
  public final FlexboxLayout tagsLayout;

  /**
   * Parameter order (tags, then the load layout, then the list, then refresh) matches bind's
   * lookup order, and each argument goes to the field of the same name.
   */
  public FragmentAlldynamicBinding(@NonNull CoordinatorLayout rootView, @NonNull FlexboxLayout tagsLayout,
                                   @NonNull LoadDataLayout ldlRoot, @NonNull RecyclerView rvDynamiclist,
                                   @NonNull SwipeRefreshLayout srlDynamicList) {
    this.rootView = rootView;
      this.tagsLayout = tagsLayout;
      // ldlRoot is a LoadDataLayout, which is part of the app's own dynamic view package.
      this.ldlRoot = ldlRoot;
      this.rvDynamiclist = rvDynamiclist;
      this.srlDynamicList = srlDynamicList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static FragmentAlldynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tags_layout;
      FlexboxLayout tagsLayout = rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }
      // A view under ldl_root that is not a LoadDataLayout would not return null here; it would
      // fail with a ClassCastException on assignment.
      id = R.id.ldl_root;
      LoadDataLayout ldlRoot = rootView.findViewById(id);
      if (ldlRoot == null) {
        break missingId;
      }
      id = R.id.rv_dynamiclist;
      RecyclerView rvDynamiclist = rootView.findViewById(id);
      if (rvDynamiclist == null) {
        break missingId;
      }
      id = R.id.srl_dynamic_list;
      SwipeRefreshLayout srlDynamicList = rootView.findViewById(id);
      if (srlDynamicList == null) {
        break missingId;
      }
      // The root cast expects a CoordinatorLayout; any other root fails here after all lookups
      // succeed.
      return new FragmentAlldynamicBinding((CoordinatorLayout) rootView, tagsLayout, ldlRoot, rvDynamiclist, srlDynamicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
