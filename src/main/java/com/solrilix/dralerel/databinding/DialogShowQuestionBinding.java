package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the question dialog. Only the close icon and the question list are kept.
 */
public final class DialogShowQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RecyclerView questionList;

  public DialogShowQuestionBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatImageView ivDialogClose,
                                   @NonNull RecyclerView rclChatMsgSet, @NonNull AppCompatTextView atvFooter,
                                   @NonNull AppCompatTextView atvTitle) {
    this.rootView = rootView;
      // questionList is the message-set list, so any question adapter is attached to this view.
      this.questionList = rclChatMsgSet;
      this.closeImage = ivDialogClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
