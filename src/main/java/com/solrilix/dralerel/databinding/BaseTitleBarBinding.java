/*
 * Binds the shared title bar inside a layout inflated elsewhere and exposes its back, more and
 * extra right buttons, its layout and its title. bind looks up five ids in order and throws at the
 * first missing one. Several public fields are second names for the same view objects, so a change
 * made through either name shows under the other.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;

public final class BaseTitleBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final AppCompatImageButton rightButton;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final AppCompatTextView titleText;

  // Some screens read the same views under their ids' names; these are those views again.
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  // The right-hand button that screens hide when they have no action there.
  @NonNull
  public final AppCompatImageButton rightBtn;

  @NonNull
  public final AppCompatImageButton rightView;

  public BaseTitleBarBinding(@NonNull View rootView, @NonNull AppCompatImageButton backButton,
      @NonNull AppCompatImageButton moreButton, @NonNull AppCompatImageButton rightButton,
      @NonNull ConstraintLayout titleBarLayout, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.rightButton = rightButton;
    this.titleBarLayout = titleBarLayout;
    this.titleText = titleText;
    this.backBtn = backButton;
    this.titleTv = titleText;
    // rightBtn and rightView both take moreButton, so hiding either hides the more_btn view;
    // rightButton alone keeps the right_btn_2 view.
    this.rightBtn = moreButton;
    this.rightView = moreButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still set to the id just tried, so the message
    // names the first missing view; e.g. with back_btn and more_btn present and right_btn_2
    // absent, it names right_btn_2.
    missingId: {
      id = R.id.back_btn;
      AppCompatImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.more_btn;
      AppCompatImageButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.right_btn_2;
      AppCompatImageButton rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      ConstraintLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.title_text_tv;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new BaseTitleBarBinding(rootView, backButton, moreButton, rightButton, titleBarLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
