/*
 * Inflates dialog_get_sign_in and collects its seven required children into final fields. There is
 * only the no-parent inflate and no separate bind, so this class cannot attach the layout to a
 * parent or wrap a root built elsewhere. Lookups run in a fixed order inside a labelled block; the
 * first null breaks out, and the code after the block throws a NullPointerException naming that
 * id. getRoot is declared to return ConstraintLayout, so callers get that type without a cast.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;

public final class DialogGetSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatTextView titleText;

  public DialogGetSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView submitText, @NonNull ImageView closeImage,
      @NonNull AppCompatTextView descriptionText, @NonNull ImageView image,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView numberText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.submitText = submitText;
    this.closeImage = closeImage;
    this.descriptionText = descriptionText;
    this.image = image;
    this.contentLayout = contentLayout;
    this.numberText = numberText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static DialogGetSignInBinding inflate(@NonNull LayoutInflater inflater)
  {
    // With a null parent and attachToRoot false, the returned view is the layout root itself,
    // unattached and without container layout params.
    View rootView = inflater.inflate(R.layout.dialog_get_sign_in, null, false);
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // A break jumps past the return to the throw below; the block cannot end any other way because
    // its last statement returns. Example: if dialog_sign_in_des is absent, the submit and close
    // views are found first, id then holds R.id.dialog_sign_in_des when the break runs, and the
    // message names that id.
    missingId: {
      id = R.id.atv_common_submit;
      AppCompatTextView atvCommonSubmit = rootView.findViewById(id);
      if (atvCommonSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_close;
      ImageView dialogSignInClose = rootView.findViewById(id);
      if (dialogSignInClose == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_des;
      AppCompatTextView dialogSignInDes = rootView.findViewById(id);
      if (dialogSignInDes == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_img;
      ImageView dialogSignInImg = rootView.findViewById(id);
      if (dialogSignInImg == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_ly;
      ConstraintLayout dialogSignInLy = rootView.findViewById(id);
      if (dialogSignInLy == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_num;
      AppCompatTextView dialogSignInNum = rootView.findViewById(id);
      if (dialogSignInNum == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_title;
      AppCompatTextView dialogSignInTitle = rootView.findViewById(id);
      if (dialogSignInTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new DialogGetSignInBinding((ConstraintLayout) rootView, atvCommonSubmit,
          dialogSignInClose, dialogSignInDes, dialogSignInImg, dialogSignInLy, dialogSignInNum,
          dialogSignInTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
