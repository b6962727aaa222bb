package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the quick-reply dialog, with the reply list between a title and a footer.
 */
public final class DialogQuickReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView titleText;

  public DialogQuickReplyBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatTextView atvTitle, @NonNull RecyclerView rclChatMsgSet,
                                 @NonNull AppCompatTextView atvFooter) {
    this.rootView = rootView;
      this.footerText = atvFooter;
      this.titleText = atvTitle;
      // replyList is the message-set list, so any adapter for the replies is attached to this
      // view.
      this.replyList = rclChatMsgSet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
