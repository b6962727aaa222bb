package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The root of this item is itself a SimpleDraweeView. A second field holds the member icon view.
 */
public final class ItemGroupMainMemberBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView memberIcon;

  /**
   * The root and the member icon are passed separately. They may be the same view object; nothing
   * here requires them to differ.
   */
  public ItemGroupMainMemberBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView memberIcon) {
    this.rootView = rootView;
    this.memberIcon = memberIcon;
  }

  /**
   * Returns the SimpleDraweeView root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
