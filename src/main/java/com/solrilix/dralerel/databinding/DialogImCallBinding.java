/*
 * Binds the dialog_im_call layout to nine required children: three text buttons, two LinearLayout
 * buttons, two lock images and two divider views. The inflate overloads build the tree and call
 * bind, and bind also accepts a root inflated elsewhere. bind tries the ids in
 * constructor-argument order and stops at the first one that returns null, throwing a
 * NullPointerException that names it. A root that is not a ConstraintLayout fails the cast in
 * bind.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogImCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView videoButton;

  /**
   * Typed as plain View, so any view class at v_line is accepted; the same holds for rightDivider.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final LinearLayout leftButton;

  @NonNull
  public final AppCompatImageView voiceLockImg;

  @NonNull
  public final LinearLayout rightButton;

  @NonNull
  public final AppCompatImageView videoLockImg;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView voiceButton;

  public DialogImCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView videoButton, @NonNull View vLine, @NonNull View rightDivider,
      @NonNull LinearLayout leftButton, @NonNull AppCompatImageView voiceLockImg,
      @NonNull LinearLayout rightButton, @NonNull AppCompatImageView videoLockImg,
      @NonNull AppCompatTextView cancelButton,
      @NonNull AppCompatTextView voiceButton) {
    this.rootView = rootView;
    this.videoButton = videoButton;
    this.vLine = vLine;
    this.rightDivider = rightDivider;
    this.leftButton = leftButton;
    this.voiceLockImg = voiceLockImg;
    this.rightButton = rightButton;
    this.videoLockImg = videoLockImg;
    this.cancelButton = cancelButton;
    this.voiceButton = voiceButton;
  }

  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

  @NonNull
  public static DialogImCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_im_call, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogImCallBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw after the block can name it.
    int id;
    // Example: if voice_lock_img is missing, video_button, v_line, right_divider and left_button
    // are found, then the break leaves id at R.id.voice_lock_img and that name appears in the
    // message.
    missingId: {
      id = R.id.video_button;
      AppCompatTextView videoButton = rootView.findViewById(id);
      if (videoButton == null) {
        break missingId;
      }
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }
      id = R.id.right_divider;
      View rightDivider = rootView.findViewById(id);
      if (rightDivider == null) {
        break missingId;
      }
      id = R.id.left_button;
      LinearLayout leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }
      id = R.id.voice_lock_img;
      AppCompatImageView voiceLockImg = rootView.findViewById(id);
      if (voiceLockImg == null) {
        break missingId;
      }
      id = R.id.right_button;
      LinearLayout rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }
      id = R.id.video_lock_img;
      AppCompatImageView videoLockImg = rootView.findViewById(id);
      if (videoLockImg == null) {
        break missingId;
      }
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.voice_button;
      AppCompatTextView voiceButton = rootView.findViewById(id);
      if (voiceButton == null) {
        break missingId;
      }
      // Argument order must follow the constructor: two LinearLayout, two AppCompatImageView and
      // three AppCompatTextView parameters share types, so a swap compiles but mislabels fields.
      return new DialogImCallBinding((ConstraintLayout) rootView, videoButton, vLine, rightDivider, leftButton, voiceLockImg, rightButton, videoLockImg, cancelButton, voiceButton);
    }
    // Reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
