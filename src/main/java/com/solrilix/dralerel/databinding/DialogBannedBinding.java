package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the banned dialog's title, message and confirm text along with an icon loaded through
 * SimpleDraweeView.
 */
public final class DialogBannedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final SimpleDraweeView iconImage;

  /**
   * The views are stored in the same order the parameters are declared, and none of them is
   * null-checked.
   */
  public DialogBannedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatTextView confirmText, @NonNull SimpleDraweeView iconImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
