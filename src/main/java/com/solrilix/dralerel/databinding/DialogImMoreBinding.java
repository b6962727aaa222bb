/*
 * Binds the dialog_im_more layout, whose root must be a LinearLayout, to its three required text
 * views for cancel, report and block. The inflate overloads create the tree and pass its root to
 * bind, which also works on a root built elsewhere. bind looks the ids up in constructor order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogImMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView reportButton;

  @NonNull
  public final AppCompatTextView blockButton;

  public DialogImMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView reportButton,
      @NonNull AppCompatTextView blockButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.reportButton = reportButton;
    this.blockButton = blockButton;
  }

  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

  @NonNull
  public static DialogImMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the call return the layout root; attaching to parent is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_im_more, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogImMoreBinding bind(@NonNull View rootView) {
    // Holds the id in progress so the throw after the block names the failed lookup.
    int id;
    missingId: {
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.report_button;
      AppCompatTextView reportButton = rootView.findViewById(id);
      if (reportButton == null) {
        break missingId;
      }
      id = R.id.block_button;
      AppCompatTextView blockButton = rootView.findViewById(id);
      if (blockButton == null) {
        break missingId;
      }
      // The three buttons share one type, so this argument order alone decides which field gets
      // which view.
      return new DialogImMoreBinding((LinearLayout) rootView, cancelButton, reportButton, blockButton);
    }
    // Only a break lands here, for example with id at R.id.report_button if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
