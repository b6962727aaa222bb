package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is itself a text view.
 */
public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView questionText;

  /**
   * rootView and questionText are both AppCompatTextView and may refer to the same view.
   */
  public ItemQuestionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView questionText) {
    this.rootView = rootView;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
