/*
 * Binds a LinearLayout root to three AppCompatTextViews found by id, and exposes the root a second
 * time as container. Only the three text views are looked up; container is never searched for, so
 * it always equals getRoot.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

/**
 * Holds the views of item_show_question.xml, found by id when the layout is bound.
 */
public final class ItemShowQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself in bind, not from a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView atvItemShowQuestionTitle;

  @NonNull
  public final AppCompatTextView atvItemShowQuestionContent;

  @NonNull
  public final AppCompatTextView atvItemShowQuestionClose;

  /**
   * rootView and container receive the same reference from bind.
   */
  private ItemShowQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull AppCompatTextView atvItemShowQuestionTitle,
      @NonNull AppCompatTextView atvItemShowQuestionContent,
      @NonNull AppCompatTextView atvItemShowQuestionClose) {
    this.rootView = rootView;
    this.container = container;
    this.atvItemShowQuestionTitle = atvItemShowQuestionTitle;
    this.atvItemShowQuestionContent = atvItemShowQuestionContent;
    this.atvItemShowQuestionClose = atvItemShowQuestionClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ItemShowQuestionBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups run title, content, close; the first null among them ends binding and is the one
      // named in the exception.
      id = R.id.atv_item_show_question_title;
      AppCompatTextView atvItemShowQuestionTitle = rootView.findViewById(id);
      if (atvItemShowQuestionTitle == null) {
        break missingId;
      }

      id = R.id.atv_item_show_question_content;
      AppCompatTextView atvItemShowQuestionContent = rootView.findViewById(id);
      if (atvItemShowQuestionContent == null) {
        break missingId;
      }

      id = R.id.atv_item_show_question_close;
      AppCompatTextView atvItemShowQuestionClose = rootView.findViewById(id);
      if (atvItemShowQuestionClose == null) {
        break missingId;
      }

      // Passing the cast root twice fills both rootView and container; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemShowQuestionBinding((LinearLayout) rootView,
          (LinearLayout) rootView,
          atvItemShowQuestionTitle,
          atvItemShowQuestionContent,
          atvItemShowQuestionClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
