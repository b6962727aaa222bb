/*
 * Binds a root ConstraintLayout, inflated elsewhere, to the required children of a gift dialog:
 * two buttons, a gift image and four text views. bind looks up nine ids in constructor order and
 * throws a NullPointerException naming the first missing one. container_layout and badge_image
 * must exist for bind to succeed, but the constructor keeps no field for them.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogImSpecialGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView okBtn;

  @NonNull
  public final SimpleDraweeView giftImg;

  @NonNull
  public final AppCompatTextView cancelBtn;

  /**
   * tv1 and tv2 are both AppCompatTextView and sit next to each other in the constructor, so
   * swapping them compiles silently.
   */
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView giftName;

  @NonNull
  public final AppCompatTextView goldText;

  /**
   * The arguments are positional and many are text views; cancelBtn and tv1 are separated by
   * other arguments, so keep the order.
   */
  public DialogImSpecialGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView okBtn, @NonNull SimpleDraweeView giftImg,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView cancelBtn,
      @NonNull AppCompatImageView badgeImage, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView giftName,
      @NonNull AppCompatTextView goldText) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.giftImg = giftImg;
    this.cancelBtn = cancelBtn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.giftName = giftName;
    this.goldText = goldText;
  }

  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogImSpecialGiftBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block can name the failed id.
    int id;
    // Example: if badge_image is missing, ok_btn, gift_img, container_layout and cancel_btn are
    // found first, then the break leaves id at R.id.badge_image.
    missingId: {
      id = R.id.ok_btn;
      AppCompatTextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }
      id = R.id.gift_img;
      SimpleDraweeView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }
      id = R.id.container_layout;
      ConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }
      id = R.id.cancel_btn;
      AppCompatTextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }
      // badge_image must be an AppCompatImageView or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.badge_image;
      AppCompatImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }
      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }
      id = R.id.tv2;
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }
      id = R.id.gift_name;
      AppCompatTextView giftName = rootView.findViewById(id);
      if (giftName == null) {
        break missingId;
      }
      id = R.id.gold_text;
      AppCompatTextView goldText = rootView.findViewById(id);
      if (goldText == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout.
      return new DialogImSpecialGiftBinding((ConstraintLayout) rootView, okBtn, giftImg, containerLayout, cancelBtn, badgeImage, tv1, tv2, giftName, goldText);
    }
    // Only a break reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
