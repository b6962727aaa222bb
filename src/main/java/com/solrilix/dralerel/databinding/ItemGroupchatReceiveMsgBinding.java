package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds a received text message in group chat. In this binding ivFlag is an AppCompatImageView,
 * while in the audio variant it is a LoadingImage.
 */
public final class ItemGroupchatReceiveMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ivRead;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final LinearLayout msgContentLayout;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final SimpleDraweeView sivSvgaEffect;

  /**
   * Four of the parameters are AppCompatTextView. Swapping any two still compiles but binds the
   * wrong view to the field.
   */
  public ItemGroupchatReceiveMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ivRead, @NonNull SimpleDraweeView ivAvatar,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatImageView ivFlag,
      @NonNull LinearLayout msgContentLayout, @NonNull AppCompatTextView tvText,
      @NonNull AppCompatTextView tvTime, @NonNull SimpleDraweeView sivSvgaEffect) {
    this.rootView = rootView;
    this.ivRead = ivRead;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.ivFlag = ivFlag;
    this.msgContentLayout = msgContentLayout;
    this.tvText = tvText;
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
