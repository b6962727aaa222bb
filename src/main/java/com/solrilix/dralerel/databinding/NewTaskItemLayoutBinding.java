/*
 * Binds a row layout with a ConstraintLayout root to four text views: three titles and a bottom
 * content line. Only bind is offered, so callers inflate the layout themselves and pass its root
 * in. Lookups run in field order, and the first one that fails ends the scan. The error therefore
 * names only that id, even if later views are missing too.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

/**
 * Holds the views of new_task_item_layout.xml, found by id when the layout is bound.
 */
public final class NewTaskItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvBottomContent;

  private NewTaskItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvTitle3,
      @NonNull AppCompatTextView tvBottomContent) {
    this.rootView = rootView;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvBottomContent = tvBottomContent;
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
  public static NewTaskItemLayoutBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // Example: if tv_title1 and tv_title2 are found but tv_title3 is not, the break leaves id at
      // R.id.tv_title3. The exception text then carries that resource name.
      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      AppCompatTextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content;
      AppCompatTextView tvBottomContent = rootView.findViewById(id);
      if (tvBottomContent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root passed in to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new NewTaskItemLayoutBinding((ConstraintLayout) rootView,
          tvTitle1,
          tvTitle2,
          tvTitle3,
          tvBottomContent);
    }
    // getResourceName resolves the numeric id through the root's resources, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
