package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the common dialog's title, message, confirm and cancel text and its close icon, all under
 * a ConstraintLayout root.
 */
public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * No argument is checked for null; the NonNull annotations are only hints to tooling and
   * callers.
   */
  public DialogCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatTextView confirmText, @NonNull AppCompatTextView cancelText,
      @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
