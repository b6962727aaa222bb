/*
 * Binds the dialog_lack_of_intimacy layout to three text views: atvIntimacyLeft, confirmText and
 * cancelText. The inflate overloads create the tree and pass its root to bind, which can also take
 * a root built elsewhere. bind requires icon_view as well, checked first, but the constructor
 * keeps no field for it. The first missing id raises a NullPointerException that names it.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogLackOfIntimacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvIntimacyLeft;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView cancelText;

  public DialogLackOfIntimacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView atvIntimacyLeft,
      @NonNull AppCompatTextView confirmText, @NonNull AppCompatTextView cancelText) {
    this.rootView = rootView;
    this.atvIntimacyLeft = atvIntimacyLeft;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

  @NonNull
  public static DialogLackOfIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLackOfIntimacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root itself; parent, when present, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.dialog_lack_of_intimacy, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogLackOfIntimacyBinding bind(@NonNull View rootView) {
    // Tracks the id being tried so the message after the block names the missing one.
    int id;
    missingId: {
      // Example: with icon_view absent, the first break leaves id at R.id.icon_view and no other
      // lookups run.
      id = R.id.icon_view;
      AppCompatImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.atv_intimacy_left;
      AppCompatTextView atvIntimacyLeft = rootView.findViewById(id);
      if (atvIntimacyLeft == null) {
        break missingId;
      }
      id = R.id.confirm_text;
      AppCompatTextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }
      id = R.id.cancel_text;
      AppCompatTextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }
      // The three text views share one type, so this argument order alone decides which field gets
      // which view.
      return new DialogLackOfIntimacyBinding((ConstraintLayout) rootView, iconView, atvIntimacyLeft, confirmText, cancelText);
    }
    // Only a break reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
