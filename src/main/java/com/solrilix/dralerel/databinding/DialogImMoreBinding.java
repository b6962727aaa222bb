package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a vertical menu of three text items inside a linear layout root.
 */
public final class DialogImMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView firstItem;

  @NonNull
  public final AppCompatTextView secondItem;

  @NonNull
  public final AppCompatTextView thirdItem;

  /**
   * The items are stored in argument order as first, second and third.
   */
  public DialogImMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView firstItem, @NonNull AppCompatTextView secondItem,
      @NonNull AppCompatTextView thirdItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  /**
   * Returns the linear layout given as rootView.
   */
  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

}
