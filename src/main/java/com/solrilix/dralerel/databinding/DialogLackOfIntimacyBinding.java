package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the message, confirm and cancel texts of the intimacy shortage dialog.
 */
public final class DialogLackOfIntimacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView cancelText;

  /**
   * The three text views come after the icon, in the order message, confirm, cancel.
   */
  public DialogLackOfIntimacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatTextView confirmText, @NonNull AppCompatTextView cancelText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

}
