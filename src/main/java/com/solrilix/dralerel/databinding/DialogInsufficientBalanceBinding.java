package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the message and confirm texts of the insufficient balance dialog.
 */
public final class DialogInsufficientBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView confirmText;

  /**
   * The message, confirm and cancel texts all share one type; keep them in this order.
   */
  public DialogInsufficientBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatTextView confirmText, @NonNull AppCompatTextView cancelText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

}
