package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the pay-gold dialog. Fields are named by slot, not by view id, so the
 * constructor below is the only place that says which view fills which slot.
 */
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

  public DialogNewPayGoldBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatImageView clBg, @NonNull AppCompatImageView ivShowCoin,
                                 @NonNull ConstraintLayout llHintContent, @NonNull AppCompatTextView atvHintMarket,
                                 @NonNull AppCompatTextView atvHintPrice, @NonNull AppCompatImageView ivClose,
                                 @NonNull ConstraintLayout llDiscount, @NonNull AppCompatTextView atvDiscount2,
                                 @NonNull AppCompatTextView atv100Coins, @NonNull AppCompatTextView atvPriceMarket,
                                 @NonNull AppCompatTextView atvMarketCurrency, @NonNull AppCompatTextView atvPrice) {
    this.rootView = rootView;
      // Slot order does not follow parameter order: firstText is the coin-count view, secondText
      // the market currency, seventhText the market price, and sixthText the price.
      this.firstText = atv100Coins;
      this.imageView = ivShowCoin;
      this.secondText = atvMarketCurrency;
      this.seventhText = atvPriceMarket;
      this.sixthText = atvPrice;
      this.thirdText = atvDiscount2;
      // fourthText and fifthText take the two hint views, so code that fills these slots writes
      // into the hint area.
      this.fourthText = atvHintMarket;
      this.fifthText = atvHintPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
