package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

/**
 * Holds the views of item_quick_reply_header.xml, found by id when the layout is bound.
 */
public final class ItemQuickReplyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ghostModeLayout;

  @NonNull
  public final AppCompatImageView addImage;

  private ItemQuickReplyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ghostModeLayout,
      @NonNull AppCompatImageView addImage) {
    this.rootView = rootView;
    this.ghostModeLayout = ghostModeLayout;
    this.addImage = addImage;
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
  public static ItemQuickReplyHeaderBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.ghost_mode_layout;
      FrameLayout ghostModeLayout = rootView.findViewById(id);
      if (ghostModeLayout == null) {
        break missingId;
      }

      id = R.id.add_image;
      AppCompatImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      return new ItemQuickReplyHeaderBinding((LinearLayout) rootView,
          ghostModeLayout,
          addImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
