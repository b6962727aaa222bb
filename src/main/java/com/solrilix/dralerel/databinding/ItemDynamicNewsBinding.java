package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of one news item, with a LinearLayout as its root. All fields are final and are
 * set only in the constructor.
 */
public final class ItemDynamicNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final SimpleDraweeView coverView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View lineView;

  /**
   * The status image view is accepted as a parameter but kept in no field. Only the other views
   * can be reached after construction.
   */
  public ItemDynamicNewsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatarView, @NonNull ImageView statusView,
      @NonNull ImageView badgeView, @NonNull SimpleDraweeView coverView,
      @NonNull ImageView iconView, @NonNull LinearLayout contentView,
      @NonNull SimpleDraweeView imageView, @NonNull TextView subtitleView,
      @NonNull TextView timeView, @NonNull TextView titleView, @NonNull View lineView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.coverView = coverView;
    this.iconView = iconView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.lineView = lineView;
  }

  /**
   * Returns the root LinearLayout given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
