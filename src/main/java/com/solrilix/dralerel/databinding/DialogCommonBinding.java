/*
 * Inflates or binds the common dialog layout, a ConstraintLayout holding title, subtitle, submit
 * and cancel texts plus a center ImageView. The one-argument inflate delegates with no parent and
 * no attaching. Both paths end in bind, which resolves the five ids in argument order through find
 * and fails at the first absent one with its resource name.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvCommonTitle;

  @NonNull
  public final AppCompatTextView atvCommonSubtitle;

  @NonNull
  public final AppCompatTextView atvCommonSubmit;

  @NonNull
  public final AppCompatTextView atvCommonCancel;

  @NonNull
  public final ImageView ivCenterImg;

  public DialogCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvCommonTitle,
      @NonNull AppCompatTextView atvCommonSubtitle,
      @NonNull AppCompatTextView atvCommonSubmit,
      @NonNull AppCompatTextView atvCommonCancel,
      @NonNull ImageView ivCenterImg) {
    this.rootView = rootView;
    this.atvCommonTitle = atvCommonTitle;
    this.atvCommonSubtitle = atvCommonSubtitle;
    this.atvCommonSubmit = atvCommonSubmit;
    this.atvCommonCancel = atvCommonCancel;
    this.ivCenterImg = ivCenterImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false skips addView, so this overload never reaches the
    // null-parent case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so the root is added by addView below, after inflation; bind
    // then works on the same view either way.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    return new DialogCommonBinding((ConstraintLayout) rootView,
        find(rootView, R.id.atv_common_title),
        find(rootView, R.id.atv_common_subtitle),
        find(rootView, R.id.atv_common_submit),
        find(rootView, R.id.atv_common_cancel),
        find(rootView, R.id.iv_center_img));
  }

  /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
  private static <T extends View> T find(View rootView, int id) {
    // On a miss, getResourceName turns the int id into its full resource name for the message,
    // e.g. naming atv_common_cancel if that view is absent.
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
