package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.mine.view.AvatarFrameView;
import com.solrilix.dralerel.widget.RichTextView;

/**
 * View binding for a look item: a cover image, like controls, text fields and an AvatarFrameView
 * avatar.
 */
public final class ItemLookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avatarImage;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final AppCompatImageView likeStatusIcon;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final RichTextView richText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Many parameters are AppCompatTextView, and positional order decides how they map to
   * contentText, priceText, timeText and titleText. Keep callers aligned with this order.
   */
  public ItemLookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coverImage, @NonNull LinearLayout likeLayout,
      @NonNull AppCompatTextView contentText, @NonNull RichTextView richText,
      @NonNull AppCompatImageView likeStatusIcon, @NonNull AppCompatTextView priceText,
      @NonNull AvatarFrameView avatarImage, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.coverImage = coverImage;
    this.likeLayout = likeLayout;
    this.likeStatusIcon = likeStatusIcon;
    this.priceText = priceText;
    this.richText = richText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
