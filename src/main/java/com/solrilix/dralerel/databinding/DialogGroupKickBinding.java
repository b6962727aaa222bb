package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of the group kick dialog: two texts and a Fresco avatar view.
 */
public final class DialogGroupKickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final AppCompatTextView textSecondary;

  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * Argument order matters because three arguments share the AppCompatTextView type.
   */
  public DialogGroupKickBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textPrimary, @NonNull AppCompatTextView textSecondary,
      @NonNull AppCompatTextView textView, @NonNull SimpleDraweeView avatar) {
    this.rootView = rootView;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.avatar = avatar;
  }

  /**
   * Returns the constraint layout given as rootView.
   */
  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

}
