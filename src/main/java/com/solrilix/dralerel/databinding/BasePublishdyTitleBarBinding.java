/*
 * Binds the title bar views of a layout that was inflated elsewhere, giving callers the back
 * button, title text and right-hand action text. bind checks four ids in a fixed order through
 * nested ifs and throws at the first absent one. It calls the constructor only when all four
 * lookups succeed.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;

public final class BasePublishdyTitleBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatTextView titleTextTv;

  @NonNull
  public final AppCompatTextView tvRight;

  public BasePublishdyTitleBarBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton backButton, @NonNull ConstraintLayout titleBarLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.backBtn = backButton;
    this.titleTextTv = titleText;
    this.tvRight = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Finds the title bar's views under rootView, as a layout that includes it needs. */
  @NonNull
  public static BasePublishdyTitleBarBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when the throw below is reached it holds the id of
    // the view that was not found, e.g. title_text_tv if back_btn and title_bar_layout both exist.
    int id = R.id.back_btn;
    AppCompatImageButton backButton = rootView.findViewById(id);
    if (backButton != null) {
      id = R.id.title_bar_layout;
      ConstraintLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout != null) {
        id = R.id.title_text_tv;
        AppCompatTextView titleText = rootView.findViewById(id);
        if (titleText != null) {
          id = R.id.tv_right;
          AppCompatTextView actionText = rootView.findViewById(id);
          if (actionText != null) {
            return new BasePublishdyTitleBarBinding(rootView, backButton, titleBarLayout, titleText,
                actionText);
          }
        }
      }
    }
    // getResourceName turns the int id into its full resource name for the message.
    throw new NullPointerException(
        "Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
