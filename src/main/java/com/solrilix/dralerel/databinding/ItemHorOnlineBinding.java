package com.solrilix.dralerel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of item_hor_online.xml, found by id when the layout is bound.
 */
public final class ItemHorOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImg;

  private ItemHorOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatarImg) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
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
  public static ItemHorOnlineBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.avatar_img;
      SimpleDraweeView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      return new ItemHorOnlineBinding((ConstraintLayout) rootView,
          avatarImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
