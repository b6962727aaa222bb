package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

/**
 * Holds the views of item_quick_reply_add.xml, found by id when the layout is bound.
 */
public final class ItemQuickReplyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView atvItemQuestion;

  private ItemQuickReplyAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView atvItemQuestion) {
    this.rootView = rootView;
    this.atvItemQuestion = atvItemQuestion;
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
  public static ItemQuickReplyAddBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.atv_item_question;
      AppCompatTextView atvItemQuestion = rootView.findViewById(id);
      if (atvItemQuestion == null) {
        break missingId;
      }

      return new ItemQuickReplyAddBinding((LinearLayout) rootView,
          atvItemQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
