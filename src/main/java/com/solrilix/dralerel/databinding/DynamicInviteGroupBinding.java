package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the invite-group item. The root is a RelativeLayout.
 */
public final class DynamicInviteGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  public DynamicInviteGroupBinding(@NonNull RelativeLayout rootView,
                                   @NonNull AppCompatImageView view_line1, @NonNull AppCompatTextView tvInvite,
                                   @NonNull AppCompatTextView tvInviteTips, @NonNull View view_line2) {
    this.rootView = rootView;
      this.firstText = tvInvite;
      this.secondText = tvInviteTips;
      // dividerView is the second line view. The first line image is passed in but is not stored.
      this.dividerView = view_line2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
