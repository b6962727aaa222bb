/*
 * Wraps a CardView root, inflated elsewhere, and its text views; only bind is offered. bind finds
 * three ids in order and throws a NullPointerException naming the first one missing. titleText is
 * filled from atv_choose_match and contentText from atv_choose_orders, while btn_text must exist
 * but is not stored.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogMatchordersBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  public DialogMatchordersBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView btnText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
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
  public static DialogMatchordersBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the throw after the block can name it.
    int id;
    missingId: {
      // The two choices: MatchOrdersDialog tells their taps apart by these ids.
      id = R.id.atv_choose_match;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.atv_choose_orders;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      // btn_text is required, so bind fails if the layout lacks it even though no field keeps this
      // view.
      id = R.id.btn_text;
      AppCompatTextView btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }
      // The root itself must be a CardView, or this cast throws ClassCastException.
      return new DialogMatchordersBinding((CardView) rootView, titleText, contentText, btnText);
    }
    // Example: if atv_choose_orders is missing, id holds R.id.atv_choose_orders here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
