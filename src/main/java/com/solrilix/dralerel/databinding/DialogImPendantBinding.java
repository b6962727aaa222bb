package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the pendant dialog views: avatar and frame images with title, subtitle and count texts.
 */
public final class DialogImPendantBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final SimpleDraweeView frameView;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * The second text argument is not titleText; the title comes third, so keep the argument order.
   */
  public DialogImPendantBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView avatarView, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull SimpleDraweeView frameView, @NonNull AppCompatTextView countText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.frameView = frameView;
    this.countText = countText;
  }

  /**
   * Returns the frame layout given as rootView.
   */
  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

}
