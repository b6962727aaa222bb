package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a task row with a RelativeLayout root and an actionLayout.
 */
public final class ItemMakeTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView rewardText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Two RelativeLayout parameters appear, actionLayout and footerLayout. Swapping them still
   * compiles.
   */
  public ItemMakeTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull AppCompatTextView descText,
      @NonNull AppCompatTextView rewardText, @NonNull RelativeLayout actionLayout,
      @NonNull AppCompatTextView titleText, @NonNull RelativeLayout footerLayout) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.descText = descText;
    this.iconImage = iconImage;
    this.rewardText = rewardText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
