package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for an invite-chat item with avatar, badge, emblem and frame images, plus text and
 * progress views.
 */
public final class ItemInvateChatLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final SimpleDraweeView badgeImage;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final SimpleDraweeView emblemImage;

  @NonNull
  public final SimpleDraweeView frameImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView redpacketIcon;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Four parameters are SimpleDraweeView and several are AppCompatTextView. Callers must keep the
   * listed positional order, because a swap still compiles.
   */
  public ItemInvateChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView redpacketIcon, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull SimpleDraweeView avatarImage,
      @NonNull AppCompatTextView countText, @NonNull SimpleDraweeView badgeImage,
      @NonNull SimpleDraweeView emblemImage, @NonNull AppCompatTextView nameText,
      @NonNull SimpleDraweeView frameImage, @NonNull AppCompatTextView statusText,
      @NonNull TextView nearbyPeopleText) {
    // Only the views held as fields are stored. The binding keeps the other parameters nowhere.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.countText = countText;
    this.emblemImage = emblemImage;
    this.frameImage = frameImage;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.redpacketIcon = redpacketIcon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
