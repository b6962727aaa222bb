package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the quick-reply list dialog. It exposes the title, the close icon and the list.
 */
public final class DialogQuickreplylistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  public DialogQuickreplylistBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatTextView atvTitle, @NonNull AppCompatImageView ivClose,
                                     @NonNull RecyclerView rclView, @NonNull AppCompatTextView atvClear,
                                     @NonNull AppCompatTextView atvEdit) {
    this.rootView = rootView;
      this.titleText = atvTitle;
      // iconImage is the close icon, so a listener set on it acts as the close action.
      this.iconImage = ivClose;
      this.replyList = rclView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
