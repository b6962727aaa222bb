package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the title and content texts of the match orders dialog inside a card view root.
 */
public final class DialogMatchordersBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * The title, content and button texts share one type; keep them in this order.
   */
  public DialogMatchordersBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView btnText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }
}
