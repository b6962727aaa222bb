package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.LoadingImage;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds a received audio message in group chat. Here ivRead is a text view and ivFlag is a
 * LoadingImage, so neither holds a plain image.
 */
public final class ItemGroupchatReceiveAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ivRead;

  @NonNull
  public final LoadingImage ivFlag;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayout voiceCard;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final SimpleDraweeView sivSvgaEffect;

  /**
   * All ten child views are stored as given. The order of the arguments must match the order of
   * the parameters, because several neighbouring parameters share a type and a swap would still
   * compile.
   */
  public ItemGroupchatReceiveAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ivRead, @NonNull LoadingImage ivFlag,
      @NonNull SimpleDraweeView ivAvatar, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatImageView ivPlay,
      @NonNull LinearLayout voiceCard, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime, @NonNull SimpleDraweeView sivSvgaEffect) {
    this.rootView = rootView;
    this.ivRead = ivRead;
    this.ivFlag = ivFlag;
    this.ivAvatar = ivAvatar;
    this.contentLayout = contentLayout;
    this.tvDuration = tvDuration;
    this.ivPlay = ivPlay;
    this.voiceCard = voiceCard;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.sivSvgaEffect = sivSvgaEffect;
  }

  /**
   * Returns the ConstraintLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
