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
 * Holds a sent audio message in group chat. It mirrors the received audio binding, except that
 * tvVerify takes the place of ivRead.
 */
public final class ItemGroupchatSendAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvVerify;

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
   * The parameter order matches the received audio binding, with tvVerify second. Neighbouring
   * parameters of the same type can be swapped without a compile error.
   */
  public ItemGroupchatSendAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvVerify, @NonNull LoadingImage ivFlag,
      @NonNull SimpleDraweeView ivAvatar, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatImageView ivPlay,
      @NonNull LinearLayout voiceCard, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime, @NonNull SimpleDraweeView sivSvgaEffect) {
    this.rootView = rootView;
    this.tvVerify = tvVerify;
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
