/*
 * Creates the binding for a show-question dialog and keeps a close image, a question list and a
 * close text. inflate leads into bind, which requires five views by id and throws with the
 * resource name of the first missing one. If all are found, bind builds the binding by position.
 * The footer and title texts must exist in the layout but are not stored.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogShowQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RecyclerView atvShowQuestionList;

  @NonNull
  public final AppCompatTextView atvShowQuestionClose;

  /**
   * Argument positions decide the fields: close_image arrives as ivDialogClose and
   * atv_show_question_list as rclChatMsgSet. The third and fourth positions, atv_footer and
   * atv_title, are discarded, and the fifth keeps its own name.
   */
  public DialogShowQuestionBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatImageView ivDialogClose,
                                   @NonNull RecyclerView rclChatMsgSet, @NonNull AppCompatTextView atvFooter,
                                   @NonNull AppCompatTextView atvTitle,
      @NonNull AppCompatTextView atvShowQuestionClose) {
    this.rootView = rootView;
      // atvShowQuestionList is the message-set list, so any question adapter is attached to this
      // view.
      this.atvShowQuestionList = rclChatMsgSet;
      this.closeImage = ivDialogClose;
    this.atvShowQuestionClose = atvShowQuestionClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogShowQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_image;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.atv_show_question_list;
      RecyclerView atvShowQuestionList = rootView.findViewById(id);
      if (atvShowQuestionList == null) {
        break missingId;
      }
      // Although no field keeps them, atv_footer and atv_title are still required, so removing
      // either from the layout makes bind throw.
      id = R.id.atv_footer;
      AppCompatTextView atvFooter = rootView.findViewById(id);
      if (atvFooter == null) {
        break missingId;
      }
      id = R.id.atv_title;
      AppCompatTextView atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }
      id = R.id.atv_show_question_close;
      AppCompatTextView atvShowQuestionClose = rootView.findViewById(id);
      if (atvShowQuestionClose == null) {
        break missingId;
      }
      // Order matters here because the constructor reads arguments by position; swapping two views
      // of the same type would still compile and put each in the other's field.
      return new DialogShowQuestionBinding((ConstraintLayout) rootView, closeImage, atvShowQuestionList, atvFooter, atvTitle, atvShowQuestionClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
