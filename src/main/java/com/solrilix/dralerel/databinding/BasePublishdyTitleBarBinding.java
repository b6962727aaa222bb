package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the title bar variant with a back button, title and action text.
 */
public final class BasePublishdyTitleBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * titleBarLayout is accepted but not stored, so callers cannot reach it through this binding.
   */
  public BasePublishdyTitleBarBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton backButton, @NonNull ConstraintLayout titleBarLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
