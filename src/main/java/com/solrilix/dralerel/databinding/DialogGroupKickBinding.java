/*
 * Binds the dialog_group_kick layout to five child fields. The inflate overloads build the layout
 * and pass its root to bind, which finds each child through find and hands them to the constructor
 * by position. R.id.atv_dialog_group_kick and R.id.atv_dialog_group_kick_cancel are each looked up
 * twice. As a result textPrimary and atvDialogGroupKick hold the same view object, as do
 * textSecondary and atvDialogGroupKickCancel, so text or listeners set through one field show
 * through its pair. Any missing id throws a NullPointerException naming it.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class DialogGroupKickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final AppCompatTextView textSecondary;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatTextView atvDialogGroupKick;

  @NonNull
  public final AppCompatTextView atvDialogGroupKickCancel;

  public DialogGroupKickBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textPrimary,
      @NonNull AppCompatTextView textSecondary,
      @NonNull SimpleDraweeView avatar,
      @NonNull AppCompatTextView atvDialogGroupKick,
      @NonNull AppCompatTextView atvDialogGroupKickCancel) {
    this.rootView = rootView;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.avatar = avatar;
    this.atvDialogGroupKick = atvDialogGroupKick;
    this.atvDialogGroupKickCancel = atvDialogGroupKickCancel;
  }

  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

  @NonNull
  public static DialogGroupKickBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupKickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's root rather than parent; parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_group_kick, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupKickBinding bind(@NonNull View rootView) {
    // Positional order: the first two lookups fill textPrimary and textSecondary, avatar comes
    // third, and the last two fill atvDialogGroupKick and atvDialogGroupKickCancel.
    return new DialogGroupKickBinding((ConstraintLayout) rootView,
        // the confirm and cancel buttons: the dialog tells its clicks apart by these ids
        find(rootView, R.id.atv_dialog_group_kick),
        find(rootView, R.id.atv_dialog_group_kick_cancel),
        find(rootView, R.id.avatar),
        find(rootView, R.id.atv_dialog_group_kick),
        find(rootView, R.id.atv_dialog_group_kick_cancel));
  }

  /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
  private static <T extends View> T find(View rootView, int id) {
    // A view of the wrong class at an id surfaces as a ClassCastException in bind, where the
    // result is cast to the parameter type.
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
