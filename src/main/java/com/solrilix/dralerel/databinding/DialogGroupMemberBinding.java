package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.RichTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of the group member card: avatar and badge images, name, level and time texts,
 * rich text bio, content and footer, and an actions row.
 */
public final class DialogGroupMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final SimpleDraweeView badgeView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final RichTextView bioText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final RichTextView contentText;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final RichTextView footerText;

  /**
   * Positional arguments with repeated types; keep the order in step with the caller, since a swap
   * of two text views still compiles.
   */
  public DialogGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatarView, @NonNull SimpleDraweeView badgeView,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView levelText,
      @NonNull RichTextView bioText, @NonNull AppCompatTextView timeText,
      @NonNull RichTextView contentText, @NonNull LinearLayout actionsLayout,
      @NonNull RichTextView footerText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.nameText = nameText;
    this.levelText = levelText;
    this.bioText = bioText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.actionsLayout = actionsLayout;
    this.footerText = footerText;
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
