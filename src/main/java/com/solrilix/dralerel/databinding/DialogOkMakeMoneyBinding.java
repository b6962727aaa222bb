/*
 * Binds the layout of a money-making success dialog and gives callers one content container, one
 * icon and six text views to work with. inflate turns the layout into views and delegates to bind.
 * bind checks nine ids in a fixed order, throws on the first absent one, and otherwise passes the
 * views by position to the constructor. Unlike the other bindings shown, getRoot is declared with
 * the ConstraintLayout type, so callers get the root without casting.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

  /**
   * The parameter names do not match the views bind supplies. Position 1 receives icon_image, 2
   * fifth_text, 3 second_text, 4 fourth_text, 5 third_text, 6 sixth_text, 7 first_text and 9
   * content_layout, so every field ends up holding the view with its own name. Position 8, the
   * iv_o_k_money image, is not stored.
   */
  public DialogOkMakeMoneyBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView ivBack, @NonNull AppCompatTextView atvTime,
                                  @NonNull AppCompatTextView atvDetailsAccount,
                                  @NonNull AppCompatTextView atvSum, @NonNull AppCompatTextView atvDetailsAccount2,
                                  @NonNull AppCompatTextView atvCopyAccount2, @NonNull AppCompatTextView atvCurrency,
                                  @NonNull ImageView ivOKMoney, @NonNull ConstraintLayout llOK) {
    this.rootView = rootView;
      this.firstText = atvCurrency;
      this.iconImage = ivBack;
      this.contentLayout = llOK;
      this.secondText = atvDetailsAccount;
      this.thirdText = atvDetailsAccount2;
      this.fourthText = atvSum;
      this.fifthText = atvTime;
      this.sixthText = atvCopyAccount2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkMakeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ok_make_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogOkMakeMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.fifth_text;
      AppCompatTextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }
      id = R.id.second_text;
      AppCompatTextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.fourth_text;
      AppCompatTextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }
      id = R.id.third_text;
      AppCompatTextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }
      id = R.id.sixth_text;
      AppCompatTextView sixthText = rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }
      id = R.id.first_text;
      AppCompatTextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }
      // This image is checked, so a layout without it fails bind even though no field keeps it.
      id = R.id.iv_o_k_money;
      ImageView ivOKMoney = rootView.findViewById(id);
      if (ivOKMoney == null) {
        break missingId;
      }
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      // Casting the root here means a layout whose top element is not a ConstraintLayout fails
      // after the nine lookups, with a ClassCastException rather than the missing-id message.
      return new DialogOkMakeMoneyBinding((ConstraintLayout) rootView, iconImage, fifthText, secondText, fourthText, thirdText, sixthText, firstText, ivOKMoney, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
