/*
 * Wraps the item_gift layout, whose root is a ConstraintLayout. inflate builds the view tree and
 * hands its root to bind, which finds five children by id and passes them with the root to a
 * private constructor, so instances come only from these two static methods. A missing child stops
 * bind with a NullPointerException naming the first absent id.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.dralerel.widget.RichTextView;

/**
 * Holds the views of item_gift.xml, found by id when the layout is bound.
 */
public final class ItemGiftBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView rivItemGiftSelect;

  @NonNull
  public final RichTextView rtvItemGiftPrice;

  @NonNull
  public final AppCompatTextView sivItemCommentName;

  @NonNull
  public final SimpleDraweeView sivItemGiftImg;

  private ItemGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout,
      @NonNull AppCompatImageView rivItemGiftSelect,
      @NonNull RichTextView rtvItemGiftPrice,
      @NonNull AppCompatTextView sivItemCommentName,
      @NonNull SimpleDraweeView sivItemGiftImg) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.rivItemGiftSelect = rivItemGiftSelect;
    this.rtvItemGiftPrice = rtvItemGiftPrice;
    this.sivItemCommentName = sivItemCommentName;
    this.sivItemGiftImg = sivItemGiftImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // casts; passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; a null parent
    // with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // findViewById searches the root and its descendants; a view of another type under this id
      // throws ClassCastException at the assignment instead of the missing-view error.
      id = R.id.item_layout;
      ConstraintLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.riv_item_gift_select;
      AppCompatImageView rivItemGiftSelect = rootView.findViewById(id);
      if (rivItemGiftSelect == null) {
        break missingId;
      }

      id = R.id.rtv_item_gift_price;
      RichTextView rtvItemGiftPrice = rootView.findViewById(id);
      if (rtvItemGiftPrice == null) {
        break missingId;
      }

      id = R.id.siv_item_comment_name;
      AppCompatTextView sivItemCommentName = rootView.findViewById(id);
      if (sivItemCommentName == null) {
        break missingId;
      }

      // Checked last, so if both riv_item_gift_select and siv_item_gift_img are absent, only
      // riv_item_gift_select is named.
      id = R.id.siv_item_gift_img;
      SimpleDraweeView sivItemGiftImg = rootView.findViewById(id);
      if (sivItemGiftImg == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed; the root cast is done here, so a root that is not
      // a ConstraintLayout throws ClassCastException only after every child is found.
      return new ItemGiftBinding((ConstraintLayout) rootView,
          itemLayout,
          rivItemGiftSelect,
          rtvItemGiftPrice,
          sivItemCommentName,
          sivItemGiftImg);
    }
    // Resolves the failing id to its full name, for example <package>:id/rtv_item_gift_price; an
    // id the resources don't know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
