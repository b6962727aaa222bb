package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the make-money result dialog. Fields are named by slot, so this constructor
 * alone defines which view each slot holds.
 */
public final class DialogOkMakeMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView sixthText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final AppCompatTextView fourthText;

  public DialogOkMakeMoneyBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView ivBack, @NonNull AppCompatTextView atvTime,
                                  @NonNull AppCompatTextView atvDetailsAccount,
                                  @NonNull AppCompatTextView atvSum, @NonNull AppCompatTextView atvDetailsAccount2,
                                  @NonNull AppCompatTextView atvCopyAccount2, @NonNull AppCompatTextView atvCurrency,
                                  @NonNull ImageView ivOKMoney, @NonNull ConstraintLayout llOK) {
    this.rootView = rootView;
      this.firstText = atvCurrency;
      // iconImage is the back icon, while the other image passed in is not stored, so a listener
      // on iconImage acts on back.
      this.iconImage = ivBack;
      this.contentLayout = llOK;
      this.secondText = atvDetailsAccount;
      this.thirdText = atvDetailsAccount2;
      // The slots are not in parameter order: fourthText is the sum, fifthText the time, and
      // sixthText the copy-account view.
      this.fourthText = atvSum;
      this.fifthText = atvTime;
      this.sixthText = atvCopyAccount2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
