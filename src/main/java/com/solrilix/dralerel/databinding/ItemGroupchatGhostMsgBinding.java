package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ghost text message. Only the message text is kept as a field.
 */
public final class ItemGroupchatGhostMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView msgText;

  /**
   * The time text view is accepted as a parameter but never stored.
   */
  public ItemGroupchatGhostMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView msgText, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.msgText = msgText;
  }

  /**
   * Returns the ConstraintLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
