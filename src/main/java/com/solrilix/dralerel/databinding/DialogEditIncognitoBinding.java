/*
 * Holds the views of the edit-incognito dialog under a ConstraintLayout root: an edit field,
 * title, hint, count and confirm texts, and two plain views. With no inflate or bind, whoever
 * builds it must locate each view and pass it in the constructor's order.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogEditIncognitoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText aetEditIncognito;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final View inputBorder;

  @NonNull
  public final View dividerLine;

  /**
   * Arguments come in the layout's id order; the hint label (before the title) is not stored.
   */
  public DialogEditIncognitoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText inputEdit, @NonNull AppCompatTextView hintLabel,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView hintText,
      @NonNull AppCompatTextView countText, @NonNull AppCompatTextView confirmText,
      @NonNull View inputBorder, @NonNull View dividerLine) {
    this.rootView = rootView;
    // Parameter and field names differ here: the inputEdit argument lands in aetEditIncognito.
    this.aetEditIncognito = inputEdit;
    // Each remaining argument goes to the field of the same name, so swapping two TextView
    // arguments would still compile but put text in the wrong place.
    this.titleText = titleText;
    this.hintText = hintText;
    this.countText = countText;
    this.confirmText = confirmText;
    this.inputBorder = inputBorder;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
