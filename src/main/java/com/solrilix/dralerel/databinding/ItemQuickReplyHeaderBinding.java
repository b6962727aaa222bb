package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the quick-reply header row.
 */
public final class ItemQuickReplyHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * rootView and contentLayout are both LinearLayout. Keep the argument order so the root is not
   * bound as the content.
   */
  public ItemQuickReplyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
