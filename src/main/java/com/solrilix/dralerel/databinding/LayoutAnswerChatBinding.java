/*
 * Binds an already inflated layout_answer_chat tree: bind searches the given ConstraintLayout root
 * for six views by id and returns them in one object. The class offers bind only, so the caller
 * must inflate the layout or pass a view from an enclosing tree. A missing id throws
 * NullPointerException naming that id. A view of the wrong type fails at its typed assignment.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.solrilix.dralerel.widget.RichTextView;

/**
 * Holds the views of layout_answer_chat.xml, found by id when the layout is bound.
 */
public final class LayoutAnswerChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAnswerAnswer;

  @NonNull
  public final AppCompatImageView ivAnswerHandup;

  @NonNull
  public final RichTextView rtvAnswerSexage;

  @NonNull
  public final SimpleDraweeView sivAnswerAvater;

  @NonNull
  public final AppCompatTextView tvAnswerName;

  @NonNull
  public final FlexboxLayout tvAnswerTags;

  private LayoutAnswerChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAnswerAnswer,
      @NonNull AppCompatImageView ivAnswerHandup,
      @NonNull RichTextView rtvAnswerSexage,
      @NonNull SimpleDraweeView sivAnswerAvater,
      @NonNull AppCompatTextView tvAnswerName,
      @NonNull FlexboxLayout tvAnswerTags) {
    this.rootView = rootView;
    this.ivAnswerAnswer = ivAnswerAnswer;
    this.ivAnswerHandup = ivAnswerHandup;
    this.rtvAnswerSexage = rtvAnswerSexage;
    this.sivAnswerAvater = sivAnswerAvater;
    this.tvAnswerName = tvAnswerName;
    this.tvAnswerTags = tvAnswerTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static LayoutAnswerChatBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups run in field order. findViewById searches rootView and its descendants and returns
      // the first view with that id, so if the layout repeats an id, the first match is bound.
      id = R.id.iv_answer_answer;
      AppCompatImageView ivAnswerAnswer = rootView.findViewById(id);
      if (ivAnswerAnswer == null) {
        break missingId;
      }

      id = R.id.iv_answer_handup;
      AppCompatImageView ivAnswerHandup = rootView.findViewById(id);
      if (ivAnswerHandup == null) {
        break missingId;
      }

      id = R.id.rtv_answer_sexage;
      // findViewById is generic, so this assignment casts to RichTextView. It throws
      // ClassCastException, instead of breaking out, if rtv_answer_sexage is another view type.
      RichTextView rtvAnswerSexage = rootView.findViewById(id);
      if (rtvAnswerSexage == null) {
        break missingId;
      }

      id = R.id.siv_answer_avater;
      SimpleDraweeView sivAnswerAvater = rootView.findViewById(id);
      if (sivAnswerAvater == null) {
        break missingId;
      }

      id = R.id.tv_answer_name;
      AppCompatTextView tvAnswerName = rootView.findViewById(id);
      if (tvAnswerName == null) {
        break missingId;
      }

      id = R.id.tv_answer_tags;
      FlexboxLayout tvAnswerTags = rootView.findViewById(id);
      if (tvAnswerTags == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutAnswerChatBinding((ConstraintLayout) rootView,
          ivAnswerAnswer,
          ivAnswerHandup,
          rtvAnswerSexage,
          sivAnswerAvater,
          tvAnswerName,
          tvAnswerTags);
    }
    // Example: with tv_answer_name absent, the four earlier lookups succeed and id holds
    // R.id.tv_answer_name. getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
