package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.RichTextView;

/**
 * Holds the title and rich text message views of the kick-out dialog.
 */
public final class DialogGroupKickoutGhostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RichTextView messageText;

  /**
   * Both views are required and are stored unchanged.
   */
  public DialogGroupKickoutGhostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull RichTextView messageText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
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
