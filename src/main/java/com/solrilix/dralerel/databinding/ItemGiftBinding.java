package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.RichTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds one gift item. The root ConstraintLayout and the inner content layout are separate fields.
 */
public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout giftContentLayout;

  @NonNull
  public final AppCompatImageView giftCircleBg;

  @NonNull
  public final RichTextView giftDesc;

  @NonNull
  public final AppCompatTextView giftName;

  @NonNull
  public final SimpleDraweeView eggImg;

  /**
   * The six views are stored in the order given. The constructor does no lookup and no validation,
   * so callers must pass views from the matching layout.
   */
  public ItemGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout giftContentLayout, @NonNull AppCompatImageView giftCircleBg,
      @NonNull RichTextView giftDesc, @NonNull AppCompatTextView giftName,
      @NonNull SimpleDraweeView eggImg) {
    this.rootView = rootView;
    this.giftContentLayout = giftContentLayout;
    this.giftCircleBg = giftCircleBg;
    this.giftDesc = giftDesc;
    this.giftName = giftName;
    this.eggImg = eggImg;
  }

  /**
   * Returns the outer ConstraintLayout. Use giftContentLayout for the inner content area.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
