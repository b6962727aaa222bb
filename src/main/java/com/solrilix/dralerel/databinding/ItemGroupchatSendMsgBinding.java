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
 * View binding for a sent group-chat message row. Every field is a view from that layout and is
 * marked non-null.
 */
public final class ItemGroupchatSendMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView bubbleImage;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView subText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * The parameter order differs from the field order. Several parameters share a type, so a
   * swapped argument still compiles but binds the wrong view.
   */
  public ItemGroupchatSendMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageText, @NonNull SimpleDraweeView bubbleImage,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatImageView statusIcon,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView subText,
      @NonNull AppCompatTextView timeText, @NonNull SimpleDraweeView avatarImage) {
    this.rootView = rootView;
    this.bubbleImage = bubbleImage;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.nameText = nameText;
    this.statusIcon = statusIcon;
    this.subText = subText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed in as the root, which is the view to attach or recycle
    // for this row.
    return rootView;
  }

}
