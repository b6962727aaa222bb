package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the avatar, badge and name views of the intimacy dialog.
 */
public final class DialogImIntimacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final SimpleDraweeView badgeView;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Arguments are positional and several share a type; nameText comes after the four other text
   * views, so keep that order.
   */
  public DialogImIntimacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatarView, @NonNull SimpleDraweeView badgeView,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView nameText, @NonNull RelativeLayout footerLayout,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.nameText = nameText;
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
