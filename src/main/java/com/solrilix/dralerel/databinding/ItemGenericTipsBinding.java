package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a tips item: a RelativeLayout root with one text view for the tip.
 */
public final class ItemGenericTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Both views are stored as given, and neither is looked up or checked here.
   */
  public ItemGenericTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  /**
   * Returns the RelativeLayout root, not the tips text view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
