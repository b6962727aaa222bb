/*
 * Inflates or binds the ban dialog layout: a ConstraintLayout root with timer, title and submit
 * texts and a top image drawn by a SimpleDraweeView. The three-argument inflate attaches only on
 * request and then hands the root to bind. bind looks up four ids in order and throws at the first
 * missing one.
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

public final class DialogBannedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvBanTimer;

  @NonNull
  public final AppCompatTextView atvBanTitle;

  @NonNull
  public final AppCompatTextView atvBanSubmit;

  @NonNull
  public final SimpleDraweeView sivTopImg;

  public DialogBannedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvBanTimer,
      @NonNull AppCompatTextView atvBanTitle,
      @NonNull AppCompatTextView atvBanSubmit,
      @NonNull SimpleDraweeView sivTopImg) {
    this.rootView = rootView;
    this.atvBanTimer = atvBanTimer;
    this.atvBanTitle = atvBanTitle;
    this.atvBanSubmit = atvBanSubmit;
    this.sivTopImg = sivTopImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; with false the view comes back
    // unattached, whatever parent was passed.
    View root = inflater.inflate(R.layout.dialog_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannedBinding bind(@NonNull View rootView) {
    // The root cast comes first, so a root that is not a ConstraintLayout throws
    // ClassCastException before any id is checked.
    return new DialogBannedBinding((ConstraintLayout) rootView,
        find(rootView, R.id.atv_ban_timer),
        find(rootView, R.id.atv_ban_title),
        find(rootView, R.id.atv_ban_submit),
        find(rootView, R.id.siv_top_img));
  }

  /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
  private static <T extends View> T find(View rootView, int id) {
    // Throwing here means bind never returns a binding with a null field.
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
