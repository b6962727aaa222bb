package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.RichTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for the avatar frame dialog; almost every view passed in is exposed as a public final
 * field.
 */
public final class DialogAvatarFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final SimpleDraweeView avatarImage;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View avatarBorder;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final SimpleDraweeView frameImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SimpleDraweeView thumbImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RichTextView contentText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SimpleDraweeView bgImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View bottomLine;

  /**
   * extraText is the only argument that is not stored; every other view gets its own field.
   */
  public DialogAvatarFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull SimpleDraweeView avatarImage,
      @NonNull View avatarBorder, @NonNull ImageView badgeImage,
      @NonNull SimpleDraweeView frameImage, @NonNull AppCompatTextView extraText,
      @NonNull ConstraintLayout infoLayout, @NonNull View divider, @NonNull ImageView iconImage,
      @NonNull SimpleDraweeView thumbImage, @NonNull ConstraintLayout contentLayout,
      @NonNull RichTextView contentText, @NonNull RecyclerView itemList,
      @NonNull SimpleDraweeView bgImage, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull View bottomLine) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.avatarBorder = avatarBorder;
    this.badgeImage = badgeImage;
    this.frameImage = frameImage;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.iconImage = iconImage;
    this.thumbImage = thumbImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.itemList = itemList;
    this.bgImage = bgImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
