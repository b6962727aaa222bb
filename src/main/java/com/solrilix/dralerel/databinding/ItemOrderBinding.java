package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of item_order.xml, found by id when the layout is bound.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView svItemOrderAvatar;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView svItemOrderAvatar) {
    this.rootView = rootView;
    this.svItemOrderAvatar = svItemOrderAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.sv_item_order_avatar;
      SimpleDraweeView svItemOrderAvatar = rootView.findViewById(id);
      if (svItemOrderAvatar == null) {
        break missingId;
      }

      return new ItemOrderBinding((ConstraintLayout) rootView,
          svItemOrderAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
