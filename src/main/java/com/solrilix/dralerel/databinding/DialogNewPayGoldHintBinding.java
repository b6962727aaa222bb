package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the pay-gold hint dialog. It exposes only the delete icon and the hint text.
 */
public final class DialogNewPayGoldHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView hintText;

  public DialogNewPayGoldHintBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView atvHintContent,
                                     @NonNull AppCompatImageView ivHintContentTop) {
    this.rootView = rootView;
      this.hintText = atvHintContent;
      // imageView is the delete icon, so a click listener set on it acts on the delete control.
      this.imageView = ivDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
