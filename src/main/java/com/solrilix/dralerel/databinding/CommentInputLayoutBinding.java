package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the comment input panel; only the views passed to its fields can be reached
 * afterwards.
 */
public final class CommentInputLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton sendButton;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final RelativeLayout bottomBarLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final FrameLayout emojiContainer;

  @NonNull
  public final AppCompatImageView attachIcon;

  @NonNull
  public final AppCompatTextView sendText;

  /**
   * Of the 22 views passed in, only the root and seven others are stored; inputLayout, hintText,
   * toolLayout, the emoji, voice, camera, picture, at and gift icons, countText, the reply views
   * and the anonymous views are dropped.
   */
  public CommentInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inputLayout, @NonNull AppCompatImageButton sendButton,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatEditText inputEdit,
      @NonNull RelativeLayout bottomBarLayout, @NonNull RecyclerView commentList,
      @NonNull FrameLayout emojiContainer, @NonNull LinearLayout toolLayout,
      @NonNull AppCompatImageView emojiIcon, @NonNull AppCompatImageView voiceIcon,
      @NonNull AppCompatImageView cameraIcon, @NonNull AppCompatImageView attachIcon,
      @NonNull AppCompatImageView pictureIcon, @NonNull AppCompatImageView atIcon,
      @NonNull AppCompatImageView giftIcon, @NonNull AppCompatTextView countText,
      @NonNull ConstraintLayout replyLayout, @NonNull AppCompatTextView replyText,
      @NonNull AppCompatTextView sendText, @NonNull RelativeLayout anonymousLayout,
      @NonNull SwitchCompat anonymousSwitch) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.inputEdit = inputEdit;
    this.bottomBarLayout = bottomBarLayout;
    this.commentList = commentList;
    this.emojiContainer = emojiContainer;
    this.attachIcon = attachIcon;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
