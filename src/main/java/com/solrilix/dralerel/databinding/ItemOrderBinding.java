package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for an order item that keeps only the cover image.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView coverImage;

  /**
   * Both image parameters are views from the same row. Only coverImage is stored as a field.
   */
  public ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView placeHolderImage,
      @NonNull SimpleDraweeView coverImage) {
    this.rootView = rootView;
    this.coverImage = coverImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
