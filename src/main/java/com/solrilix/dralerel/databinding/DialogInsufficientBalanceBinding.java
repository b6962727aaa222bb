/*
 * Wraps a root ConstraintLayout, inflated elsewhere, and its submit and cancel text views. bind
 * requires four ids, icon_view, apt_balance_submit, apt_balance_cancel and cancel_text, and throws
 * a NullPointerException naming the first one absent. The constructor keeps only the submit and
 * cancel views at apt_balance_submit and apt_balance_cancel.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogInsufficientBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aptBalanceSubmit;

  @NonNull
  public final AppCompatTextView aptBalanceCancel;

  public DialogInsufficientBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView aptBalanceSubmit,
      @NonNull AppCompatTextView aptBalanceCancel, @NonNull AppCompatTextView cancelText) {
    this.rootView = rootView;
    this.aptBalanceSubmit = aptBalanceSubmit;
    this.aptBalanceCancel = aptBalanceCancel;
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
  public static DialogInsufficientBalanceBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so a break leaves it naming the missing view.
    int id;
    missingId: {
      // icon_view is checked first, so if it is missing the error names it even when other ids are
      // also absent.
      id = R.id.icon_view;
      AppCompatImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.apt_balance_submit;
      AppCompatTextView aptBalanceSubmit = rootView.findViewById(id);
      if (aptBalanceSubmit == null) {
        break missingId;
      }
      id = R.id.apt_balance_cancel;
      AppCompatTextView aptBalanceCancel = rootView.findViewById(id);
      if (aptBalanceCancel == null) {
        break missingId;
      }
      // cancel_text is a separate id from apt_balance_cancel; both are required, but
      // aptBalanceCancel comes from apt_balance_cancel.
      id = R.id.cancel_text;
      AppCompatTextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogInsufficientBalanceBinding((ConstraintLayout) rootView, iconView, aptBalanceSubmit, aptBalanceCancel, cancelText);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
