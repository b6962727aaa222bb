/*
 * Wraps the inflated activity_mobile_number layout and exposes its ten child views, each matched
 * by id, as typed final fields. Both inflate methods build the view tree and always pass it to
 * bind. bind resolves the views in a fixed order and is the only caller of the private
 * constructor. A binding is therefore either created with every field non-null or not created at
 * all, because bind throws before construction if any lookup fails.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.view.VerificationCodeView;

/**
 * Holds the views of activity_mobile_number.xml, found by id when the layout is bound.
 */
public final class ActivityMobileNumberBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout. bind throws
   * ClassCastException if the layout root is some other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mobileNumberNum;

  /**
   * Declared as plain View, so the lookup succeeds whatever view class carries mobile_number_next.
   * Callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View mobileNumberNext;

  @NonNull
  public final AppCompatTextView mobileNumberResend;

  @NonNull
  public final AppCompatTextView mobileNumber;

  /**
   * findViewById's generic result is cast to this project class when bind assigns it. A different
   * class under mobile_verification_code therefore throws ClassCastException there instead of
   * breaking out as a missing view.
   */
  @NonNull
  public final VerificationCodeView mobileVerificationCode;

  @NonNull
  public final AppCompatEditText mobileNumberEdit;

  @NonNull
  public final AppCompatTextView mobileNumberTitle;

  @NonNull
  public final View mobileNumberPhone;

  @NonNull
  public final AppCompatTextView mobileVerificationCodeHint;

  @NonNull
  public final AppCompatTextView mobileNumberHint;

  private ActivityMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mobileNumberNum,
      @NonNull View mobileNumberNext,
      @NonNull AppCompatTextView mobileNumberResend,
      @NonNull AppCompatTextView mobileNumber,
      @NonNull VerificationCodeView mobileVerificationCode,
      @NonNull AppCompatEditText mobileNumberEdit,
      @NonNull AppCompatTextView mobileNumberTitle,
      @NonNull View mobileNumberPhone,
      @NonNull AppCompatTextView mobileVerificationCodeHint,
      @NonNull AppCompatTextView mobileNumberHint) {
    this.rootView = rootView;
    this.mobileNumberNum = mobileNumberNum;
    this.mobileNumberNext = mobileNumberNext;
    this.mobileNumberResend = mobileNumberResend;
    this.mobileNumber = mobileNumber;
    this.mobileVerificationCode = mobileVerificationCode;
    this.mobileNumberEdit = mobileNumberEdit;
    this.mobileNumberTitle = mobileNumberTitle;
    this.mobileNumberPhone = mobileNumberPhone;
    this.mobileVerificationCodeHint = mobileVerificationCodeHint;
    this.mobileNumberHint = mobileNumberHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout_ attributes are not turned into LayoutParams
    // until the caller adds the root to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so parent only
    // supplies LayoutParams here. The explicit addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ActivityMobileNumberBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // Lookups run in field order, so when several views are absent the first one checked is
    // reported. For example, with both mobile_number_num and mobile_number_hint missing, the
    // message names mobile_number_num.
    missingId: {
      id = R.id.mobile_number_num;
      AppCompatTextView mobileNumberNum = rootView.findViewById(id);
      if (mobileNumberNum == null) {
        break missingId;
      }

      id = R.id.mobile_number_next;
      View mobileNumberNext = rootView.findViewById(id);
      if (mobileNumberNext == null) {
        break missingId;
      }

      id = R.id.mobile_number_resend;
      AppCompatTextView mobileNumberResend = rootView.findViewById(id);
      if (mobileNumberResend == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      AppCompatTextView mobileNumber = rootView.findViewById(id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobile_verification_code;
      VerificationCodeView mobileVerificationCode = rootView.findViewById(id);
      if (mobileVerificationCode == null) {
        break missingId;
      }

      id = R.id.mobile_number_edit;
      AppCompatEditText mobileNumberEdit = rootView.findViewById(id);
      if (mobileNumberEdit == null) {
        break missingId;
      }

      id = R.id.mobile_number_title;
      AppCompatTextView mobileNumberTitle = rootView.findViewById(id);
      if (mobileNumberTitle == null) {
        break missingId;
      }

      id = R.id.mobile_number_phone;
      View mobileNumberPhone = rootView.findViewById(id);
      if (mobileNumberPhone == null) {
        break missingId;
      }

      id = R.id.mobile_verification_code_hint;
      AppCompatTextView mobileVerificationCodeHint = rootView.findViewById(id);
      if (mobileVerificationCodeHint == null) {
        break missingId;
      }

      id = R.id.mobile_number_hint;
      AppCompatTextView mobileNumberHint = rootView.findViewById(id);
      if (mobileNumberHint == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view. Constructor arguments must stay in
      // parameter order, because two swapped AppCompatTextView arguments would still compile.
      return new ActivityMobileNumberBinding((ConstraintLayout) rootView,
          mobileNumberNum,
          mobileNumberNext,
          mobileNumberResend,
          mobileNumber,
          mobileVerificationCode,
          mobileNumberEdit,
          mobileNumberTitle,
          mobileNumberPhone,
          mobileVerificationCodeHint,
          mobileNumberHint);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/mobile_number_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
