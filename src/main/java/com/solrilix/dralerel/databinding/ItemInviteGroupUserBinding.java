package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.mine.view.AvatarFrameView;

/**
 * View binding for a group-invite user row whose avatar is an AvatarFrameView.
 */
public final class ItemInviteGroupUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarFrameView avatarImage;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView signText;

  /**
   * Takes eleven views, and several of them share ImageView or AppCompatTextView types. Positional
   * order decides which field receives which view.
   */
  public ItemInviteGroupUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AvatarFrameView avatarImage,
      @NonNull TextView infoText, @NonNull ImageView badgeIcon,
      @NonNull AppCompatTextView nameText, @NonNull ImageView extraIcon,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView genderIcon,
      @NonNull AppCompatTextView signText, @NonNull AppCompatImageView checkIcon) {
    // The fields kept are avatar, badge, check, gender, name and sign. The other parameters are
    // not held anywhere.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeIcon = badgeIcon;
    this.checkIcon = checkIcon;
    this.genderIcon = genderIcon;
    this.nameText = nameText;
    this.signText = signText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
