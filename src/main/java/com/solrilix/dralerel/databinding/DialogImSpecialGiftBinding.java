package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the special gift dialog views: the gift image and its title, price, count, name,
 * description and action texts.
 */
public final class DialogImSpecialGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SimpleDraweeView giftImage;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * The arguments are positional and many are text views; priceText and countText are separated by
   * other arguments, so keep the order.
   */
  public DialogImSpecialGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull SimpleDraweeView giftImage,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatImageView badgeImage, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.giftImage = giftImage;
    this.priceText = priceText;
    this.countText = countText;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  /**
   * Returns the constraint layout given as rootView.
   */
  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

}
