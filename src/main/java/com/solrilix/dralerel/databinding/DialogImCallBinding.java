package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the call-choice dialog views: a title, two dividers, and left and right buttons, each with
 * an icon.
 */
public final class DialogImCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final LinearLayout leftButton;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final LinearLayout rightButton;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * Button layouts and their icons are passed in pairs; swapping left and right still compiles, so
   * keep the order.
   */
  public DialogImCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull View leftDivider, @NonNull View rightDivider,
      @NonNull LinearLayout leftButton, @NonNull AppCompatImageView leftIcon,
      @NonNull LinearLayout rightButton, @NonNull AppCompatImageView rightIcon) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.leftButton = leftButton;
    this.leftIcon = leftIcon;
    this.rightButton = rightButton;
    this.rightIcon = rightIcon;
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
