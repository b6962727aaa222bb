package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a question row showing an icon, a number and the question text.
 */
public final class ItemShowQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView numText;

  @NonNull
  public final AppCompatTextView questionText;

  /**
   * numText and questionText share a type, so their order must match the parameter list.
   */
  public ItemShowQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView numText,
      @NonNull AppCompatTextView questionText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.numText = numText;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
