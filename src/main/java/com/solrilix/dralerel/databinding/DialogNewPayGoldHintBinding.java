/*
 * Builds a binding for the pay-gold hint dialog, either by inflating its layout or by binding an
 * existing view, and exposes its close image and OK text view. Both inflate overloads funnel into
 * bind, which requires three views by id and throws naming the first missing one. The top hint
 * image is required but not stored.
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

public final class DialogNewPayGoldHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogNewGoldClose;

  @NonNull
  public final AppCompatTextView dialogNewGoldHintOk;

  public DialogNewPayGoldHintBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView atvHintContent,
                                     @NonNull AppCompatImageView ivHintContentTop) {
    this.rootView = rootView;
      this.dialogNewGoldHintOk = atvHintContent;
      // dialogNewGoldClose is the delete icon, so a click listener set on it acts on the delete
      // control.
      this.dialogNewGoldClose = ivDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPayGoldHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPayGoldHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it, and attaching is
    // done separately below. When parent is null, the root's layout width and height attributes
    // are ignored by the inflater.
    View root = inflater.inflate(R.layout.dialog_new_pay_gold_hint, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws here, so a caller that asks to
      // attach must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogNewPayGoldHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_new_gold_close;
      AppCompatImageView dialogNewGoldClose = rootView.findViewById(id);
      if (dialogNewGoldClose == null) {
        break missingId;
      }
      id = R.id.dialog_new_gold_hint_ok;
      AppCompatTextView dialogNewGoldHintOk = rootView.findViewById(id);
      if (dialogNewGoldHintOk == null) {
        break missingId;
      }
      id = R.id.iv_hint_content_top;
      AppCompatImageView ivHintContentTop = rootView.findViewById(id);
      if (ivHintContentTop == null) {
        break missingId;
      }
      // The close view goes in as the constructor's first view argument and the OK text as its
      // second, which is how each lands in the field of the matching name.
      return new DialogNewPayGoldHintBinding((ConstraintLayout) rootView, dialogNewGoldClose, dialogNewGoldHintOk, ivHintContentTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
