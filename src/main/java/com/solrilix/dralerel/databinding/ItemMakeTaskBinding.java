/*
 * Binds a RelativeLayout root to three text views and one image view, found by id in a fixed
 * order; the first missing id aborts binding with an exception naming it.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

/**
 * Holds the views of item_make_task.xml, found by id when the layout is bound.
 */
public final class ItemMakeTaskBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView itemMakeTitle;

  @NonNull
  public final AppCompatTextView itemMakeDes;

  @NonNull
  public final AppCompatTextView itemMakePrice;

  @NonNull
  public final AppCompatImageView itemMakeCheck;

  /**
   * Private; the only caller is bind, after each lookup returned non-null.
   */
  private ItemMakeTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemMakeTitle,
      @NonNull AppCompatTextView itemMakeDes,
      @NonNull AppCompatTextView itemMakePrice,
      @NonNull AppCompatImageView itemMakeCheck) {
    this.rootView = rootView;
    this.itemMakeTitle = itemMakeTitle;
    this.itemMakeDes = itemMakeDes;
    this.itemMakePrice = itemMakePrice;
    this.itemMakeCheck = itemMakeCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ItemMakeTaskBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // If item_make_title and item_make_price were both missing, the break happens here and the
      // message names item_make_title.
      id = R.id.item_make_title;
      AppCompatTextView itemMakeTitle = rootView.findViewById(id);
      if (itemMakeTitle == null) {
        break missingId;
      }

      id = R.id.item_make_des;
      AppCompatTextView itemMakeDes = rootView.findViewById(id);
      if (itemMakeDes == null) {
        break missingId;
      }

      id = R.id.item_make_price;
      AppCompatTextView itemMakePrice = rootView.findViewById(id);
      if (itemMakePrice == null) {
        break missingId;
      }

      id = R.id.item_make_check;
      AppCompatImageView itemMakeCheck = rootView.findViewById(id);
      if (itemMakeCheck == null) {
        break missingId;
      }

      // Returns only when all four children exist; the cast of the root is the last check that can
      // throw.
      return new ItemMakeTaskBinding((RelativeLayout) rootView,
          itemMakeTitle,
          itemMakeDes,
          itemMakePrice,
          itemMakeCheck);
    }
    // Converts the failed id back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
