package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for a home-list item. The root and clItemHomeList refer to the same
 * ConstraintLayout.
 */
public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemHomeList;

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
  public final ImageView stickerImage;

  @NonNull
  public final TextView tagOneText;

  @NonNull
  public final TextView tagTwoText;

  /**
   * Parameter names follow the layout ids, and the fields use friendlier names. For example,
   * tvTag1 is stored as tagOneText and sivItemHomeListPic as pictureImage.
   */
  public ItemHomeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHomeList, @NonNull ImageView ivBottomMask,
      @NonNull ImageView ivItemHomeListStricke, @NonNull SimpleDraweeView siItemHomeListCountry,
      @NonNull SimpleDraweeView sivItemHomeListPic, @NonNull TextView tvItemHomeListDistance,
      @NonNull TextView tvItemHomeListName, @NonNull TextView tvItemHomeListSign,
      @NonNull TextView tvItemHomeListSignnew, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.clItemHomeList = clItemHomeList;
    this.countryFlag = siItemHomeListCountry;
    this.distanceText = tvItemHomeListDistance;
    this.signNewText = tvItemHomeListSignnew;
    this.nameText = tvItemHomeListName;
    this.pictureImage = sivItemHomeListPic;
    this.stickerImage = ivItemHomeListStricke;
    this.tagOneText = tvTag1;
    this.tagTwoText = tvTag2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates item_home_list, then binds ten required child views. Throws NullPointerException if
   * any of them is absent.
   */
  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflated root is returned, not the parent. The
    // parent is still used here to resolve layout params.
    View rootView = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, or this call throws.
      parent.addView(rootView);
    }
    // Holds the id of the current lookup, so a failure reports the first view that was missing.
    int id;
    missingId: {
      // The root itself serves as clItemHomeList, so the layout root must be a ConstraintLayout.
      ConstraintLayout clItemHomeList = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss. Only that one id is reported,
      // even if later views are also missing.
      id = R.id.iv_bottom_mask;
      ImageView ivBottomMask = (ImageView) rootView.findViewById(id);
      if (ivBottomMask == null) {
        break missingId;
      }

      id = R.id.iv_item_home_list_stricke;
      ImageView ivItemHomeListStricke = (ImageView) rootView.findViewById(id);
      if (ivItemHomeListStricke == null) {
        break missingId;
      }

      id = R.id.si_item_home_list_country;
      SimpleDraweeView siItemHomeListCountry = (SimpleDraweeView) rootView.findViewById(id);
      if (siItemHomeListCountry == null) {
        break missingId;
      }

      id = R.id.siv_item_home_list_pic;
      SimpleDraweeView sivItemHomeListPic = (SimpleDraweeView) rootView.findViewById(id);
      if (sivItemHomeListPic == null) {
        break missingId;
      }

      id = R.id.tv_item_home_list_distance;
      TextView tvItemHomeListDistance = (TextView) rootView.findViewById(id);
      if (tvItemHomeListDistance == null) {
        break missingId;
      }

      id = R.id.tv_item_home_list_name;
      TextView tvItemHomeListName = (TextView) rootView.findViewById(id);
      if (tvItemHomeListName == null) {
        break missingId;
      }

      id = R.id.tv_item_home_list_sign;
      TextView tvItemHomeListSign = (TextView) rootView.findViewById(id);
      if (tvItemHomeListSign == null) {
        break missingId;
      }

      id = R.id.tv_item_home_list_signnew;
      TextView tvItemHomeListSignnew = (TextView) rootView.findViewById(id);
      if (tvItemHomeListSignnew == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // This is reached only after all ten lookups have returned non-null views.
      return new ItemHomeListBinding((ConstraintLayout) rootView, clItemHomeList, ivBottomMask,
          ivItemHomeListStricke, siItemHomeListCountry, sivItemHomeListPic, tvItemHomeListDistance,
          tvItemHomeListName, tvItemHomeListSign, tvItemHomeListSignnew, tvTag1, tvTag2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
