package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds an avatar image and a frame image over it, both inside a ConstraintLayout root.
 */
public final class AvatarFrameLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final SimpleDraweeView frameImage;

  /**
   * All three views must be non-null; the constructor stores them without checking.
   */
  public AvatarFrameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatarImage, @NonNull SimpleDraweeView frameImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.frameImage = frameImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
