/*
 * Binds an invitation dialog layout with a LinearLayout root to a loading container, a content
 * area, a RecyclerView, two image views, three text actions and a footer. inflate inflates without
 * attaching, optionally adds the root to the parent, and hands it to bind. bind checks nine ids in
 * a fixed order and builds the instance only when all nine are found. The first id it cannot find
 * stops the scan, and its resource name goes into the thrown NullPointerException.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.solrilix.dralerel.dynamic.view.LoadDataLayout;

/**
 * Holds the views of task_invation_dialog.xml, found by id when the layout is bound.
 */
public final class TaskInvationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the same view as rootView, so both fields refer to the one root LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LoadDataLayout loadDataLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final View footerView;

  private TaskInvationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull LoadDataLayout loadDataLayout,
      @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView,
      @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatTextView thirdTextView,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.loadDataLayout = loadDataLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskInvationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskInvationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below keeps root as the inflated layout's own top
    // view, which bind needs. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.task_invation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static TaskInvationDialogBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so these ids may sit at any depth,
      // not only among direct children.
      id = R.id.load_data_layout;
      LoadDataLayout loadDataLayout = rootView.findViewById(id);
      if (loadDataLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // firstImageView comes from the back_btn id and secondImageView from iv_right. The field
      // names do not show the ids, so update these lines whenever the ids in the layout change.
      id = R.id.back_btn;
      ImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      // The three text views map in order to the cancel, ok and all ids: firstTextView,
      // secondTextView, then thirdTextView.
      id = R.id.invitation_group_cancel;
      AppCompatTextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.invitation_group_ok;
      AppCompatTextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.invitation_group_all;
      AppCompatTextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      // footerView is fetched as a plain View, so a view of any type with this id satisfies the
      // lookup.
      id = R.id.footer_view;
      View footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when all nine views are found. The root is cast twice, for rootView and
      // rootLayout, so a root of any other type throws ClassCastException.
      return new TaskInvationDialogBinding((LinearLayout) rootView,
          (LinearLayout) rootView,
          loadDataLayout,
          contentLayout,
          recyclerView,
          firstImageView,
          secondImageView,
          firstTextView,
          secondTextView,
          thirdTextView,
          footerView);
    }
    // Example: if every lookup through invitation_group_all succeeds but footer_view is absent, id
    // still holds R.id.footer_view here. The message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
