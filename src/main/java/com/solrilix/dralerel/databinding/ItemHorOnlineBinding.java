package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for a horizontal online-user item that exposes only the avatar.
 */
public final class ItemHorOnlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  /**
   * The nameText parameter has the same type as avatarImage. Passing them in the wrong order still
   * compiles.
   */
  public ItemHorOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatarImage, @NonNull SimpleDraweeView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
