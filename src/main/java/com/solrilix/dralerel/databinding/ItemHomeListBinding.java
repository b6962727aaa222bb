/*
 * Binds a ConstraintLayout root and nine child views, taken either from a view the caller already
 * has or from a fresh inflation of item_home_list. inflate creates the view tree, optionally adds
 * it to parent, then hands it to bind. bind resolves the children in a fixed order and throws on
 * the first id it cannot find.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of item_home_list.xml, found by id when the layout is bound.
 */
public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cvHomeItemRoot;

  @NonNull
  public final SimpleDraweeView countryFlag;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView signNewText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SimpleDraweeView pictureImage;

  @NonNull
  public final ImageView ivItemHomeListStricke;

  @NonNull
  public final TextView tagOneText;

  @NonNull
  public final TextView tagTwoText;

  /**
   * Reached only from bind, after all nine lookups returned non-null views.
   */
  private ItemHomeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cvHomeItemRoot,
      @NonNull SimpleDraweeView countryFlag,
      @NonNull TextView distanceText,
      @NonNull TextView signNewText,
      @NonNull TextView nameText,
      @NonNull SimpleDraweeView pictureImage,
      @NonNull ImageView ivItemHomeListStricke,
      @NonNull TextView tagOneText,
      @NonNull TextView tagTwoText) {
    this.rootView = rootView;
    this.cvHomeItemRoot = cvHomeItemRoot;
    this.countryFlag = countryFlag;
    this.distanceText = distanceText;
    this.signNewText = signNewText;
    this.nameText = nameText;
    this.pictureImage = pictureImage;
    this.ivItemHomeListStricke = ivItemHomeListStricke;
    this.tagOneText = tagOneText;
    this.tagTwoText = tagTwoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent without adding it yet.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    // When attachToParent is true, parent must be non-null even though it is marked @Nullable,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // cv_home_item_root is a child looked up by id, separate from the ConstraintLayout root that
      // getRoot returns.
      id = R.id.cv_home_item_root;
      FrameLayout cvHomeItemRoot = rootView.findViewById(id);
      if (cvHomeItemRoot == null) {
        break missingId;
      }

      id = R.id.country_flag;
      SimpleDraweeView countryFlag = rootView.findViewById(id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.sign_new_text;
      TextView signNewText = rootView.findViewById(id);
      if (signNewText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.picture_image;
      SimpleDraweeView pictureImage = rootView.findViewById(id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.iv_item_home_list_stricke;
      ImageView ivItemHomeListStricke = rootView.findViewById(id);
      if (ivItemHomeListStricke == null) {
        break missingId;
      }

      id = R.id.tag_one_text;
      TextView tagOneText = rootView.findViewById(id);
      if (tagOneText == null) {
        break missingId;
      }

      id = R.id.tag_two_text;
      TextView tagTwoText = rootView.findViewById(id);
      if (tagTwoText == null) {
        break missingId;
      }

      return new ItemHomeListBinding((ConstraintLayout) rootView,
          cvHomeItemRoot,
          countryFlag,
          distanceText,
          signNewText,
          nameText,
          pictureImage,
          ivItemHomeListStricke,
          tagOneText,
          tagTwoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the failing id are dropped; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
