/*
 * Creates the binding for a warning dialog with a title, a message, a button text and an avatar
 * image shown through a Fresco SimpleDraweeView. Both inflate overloads lead to bind, which
 * requires these four ids, throws on the first missing one and hands the views to the constructor
 * by position.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Positions carry the meaning: title_text arrives as atvWarn, message_text as atvOtherGet,
   * button_text as atvOk and avatar_image as mSdvUserPic, and each lands in the field named after
   * its id.
   */
  public DialogWarningBinding(@NonNull ConstraintLayout rootView,
                              @NonNull AppCompatTextView atvWarn, @NonNull AppCompatTextView atvOtherGet,
                              @NonNull AppCompatTextView atvOk, @NonNull SimpleDraweeView mSdvUserPic) {
    this.rootView = rootView;
      this.titleText = atvWarn;
      this.messageText = atvOtherGet;
      this.buttonText = atvOk;
      this.avatarImage = mSdvUserPic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.message_text;
      AppCompatTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.button_text;
      AppCompatTextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }
      // The avatar is the only view that is not text. The lookup result is assigned to a
      // SimpleDraweeView variable, so a view of another class under avatar_image would fail with a
      // ClassCastException rather than return null.
      id = R.id.avatar_image;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }
      // The four fields are all the binding keeps, and nothing found by bind is discarded.
      return new DialogWarningBinding((ConstraintLayout) rootView, titleText, messageText, buttonText, avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
