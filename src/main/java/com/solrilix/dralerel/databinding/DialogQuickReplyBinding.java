/*
 * Wraps an existing quick-reply dialog view with its title, a RecyclerView and a cancel text. Only
 * bind is offered, so the layout must already be inflated and its root must be a ConstraintLayout.
 * bind throws, naming the id, on the first of the three views it cannot find.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogQuickReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ruleRecycler;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Views arrive by position: title_tv as atvTitle, rule_recycler as rclChatMsgSet and
   * cancel_button as atvFooter, and all three are stored.
   */
  public DialogQuickReplyBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatTextView atvTitle, @NonNull RecyclerView rclChatMsgSet,
                                 @NonNull AppCompatTextView atvFooter) {
    this.rootView = rootView;
      this.cancelButton = atvFooter;
      this.titleTv = atvTitle;
      // ruleRecycler is the message-set list, so any adapter for the replies is attached to this
      // view.
      this.ruleRecycler = rclChatMsgSet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogQuickReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_tv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.rule_recycler;
      RecyclerView ruleRecycler = rootView.findViewById(id);
      if (ruleRecycler == null) {
        break missingId;
      }
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }
      return new DialogQuickReplyBinding((ConstraintLayout) rootView, titleTv, ruleRecycler, cancelButton);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
