/*
 * Wraps an already inflated pay-gold dialog view tree and exposes its image and seven text views
 * as final fields for callers to fill in. The only factory is bind, which looks each view up by id
 * under the given root and hands them, in order, to the constructor. There is no inflate method,
 * so the caller must inflate the layout first. Four views are required by bind but not kept: the
 * background image, the hint container, the view under iv_close and the discount container.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogNewPayGoldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView seventhText;

  @NonNull
  public final AppCompatTextView sixthText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  /**
   * Arguments are matched by position only, so the parameter names do not describe what arrives.
   * For example, bind passes the view with id fourth_text as atvHintMarket and the one with id
   * first_text as atv100Coins, and each ends up in the field named after its own id. Of the twelve
   * view arguments, those in positions 1, 3, 6 and 7 are not stored.
   */
  public DialogNewPayGoldBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatImageView clBg, @NonNull AppCompatImageView ivShowCoin,
                                 @NonNull ConstraintLayout llHintContent, @NonNull AppCompatTextView atvHintMarket,
                                 @NonNull AppCompatTextView atvHintPrice, @NonNull AppCompatImageView ivClose,
                                 @NonNull ConstraintLayout llDiscount, @NonNull AppCompatTextView atvDiscount2,
                                 @NonNull AppCompatTextView atv100Coins, @NonNull AppCompatTextView atvPriceMarket,
                                 @NonNull AppCompatTextView atvMarketCurrency, @NonNull AppCompatTextView atvPrice) {
    this.rootView = rootView;
      this.firstText = atv100Coins;
      this.imageView = ivShowCoin;
      this.secondText = atvMarketCurrency;
      this.seventhText = atvPriceMarket;
      this.sixthText = atvPrice;
      this.thirdText = atvDiscount2;
      this.fourthText = atvHintMarket;
      this.fifthText = atvHintPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogNewPayGoldBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump past the return while id still holds the id
    // that failed, so one shared throw below can name it.
    missingId: {
      id = R.id.cl_bg;
      AppCompatImageView clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }
      // the close and buy views, under the ids the dialog's click handler compares
      id = R.id.dialog_new_gold_close;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.ll_hint_content;
      ConstraintLayout llHintContent = rootView.findViewById(id);
      if (llHintContent == null) {
        break missingId;
      }
      id = R.id.fourth_text;
      AppCompatTextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }
      id = R.id.fifth_text;
      AppCompatTextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.ll_discount;
      ConstraintLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }
      id = R.id.dialog_new_gold_ok;
      AppCompatTextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }
      id = R.id.first_text;
      AppCompatTextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.seventh_text;
      AppCompatTextView seventhText = rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }
      id = R.id.second_text;
      AppCompatTextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.sixth_text;
      AppCompatTextView sixthText = rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }
      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException after all lookups have succeeded.
      return new DialogNewPayGoldBinding((ConstraintLayout) rootView, clBg, imageView, llHintContent, fourthText, fifthText, ivClose, llDiscount, thirdText, firstText, seventhText, secondText, sixthText);
    }
    // For example, if every earlier lookup succeeds but fourth_text is absent, id is
    // R.id.fourth_text here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
