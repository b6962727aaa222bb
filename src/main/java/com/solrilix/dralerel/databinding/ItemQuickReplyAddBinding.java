package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the quick-reply "add" row.
 */
public final class ItemQuickReplyAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addText;

  /**
   * The root is a LinearLayout, and addText is its text child.
   */
  public ItemQuickReplyAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addText) {
    this.rootView = rootView;
    this.addText = addText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
