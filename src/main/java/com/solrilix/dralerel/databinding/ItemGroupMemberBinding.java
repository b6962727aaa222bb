package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.mine.view.AvatarFrameView;

/**
 * Holds one group member row: a pending marker, the nickname, role and tips labels, and an avatar
 * frame.
 */
public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCirclePending;

  @NonNull
  public final AppCompatTextView tvMemberNickname;

  @NonNull
  public final AppCompatTextView tvRoleLabel;

  @NonNull
  public final AppCompatTextView tvTipsLabel;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  /**
   * The member role text view is accepted as a parameter but kept in no field. The role label
   * field takes a separate AppCompatTextView.
   */
  public ItemGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCirclePending, @NonNull AppCompatTextView tvMemberNickname,
      @NonNull TextView tvMemberRole, @NonNull AppCompatTextView tvRoleLabel,
      @NonNull AppCompatTextView tvTipsLabel, @NonNull AvatarFrameView avatarFrameView) {
    this.rootView = rootView;
    this.ivCirclePending = ivCirclePending;
    this.tvMemberNickname = tvMemberNickname;
    this.tvRoleLabel = tvRoleLabel;
    this.tvTipsLabel = tvTipsLabel;
    this.avatarFrameView = avatarFrameView;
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
