package com.solrilix.dralerel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of item_group_main_member.xml, found by id when the layout is bound.
 */
public final class ItemGroupMainMemberBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView subAvatar;

  private ItemGroupMainMemberBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView subAvatar) {
    this.rootView = rootView;
    this.subAvatar = subAvatar;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ItemGroupMainMemberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemGroupMainMemberBinding((SimpleDraweeView) rootView,
        (SimpleDraweeView) rootView);
  }
}
