package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the notification dialog. Only the title and content views are kept as fields.
 */
public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  public DialogNotificationBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatTextView aTVTitle, @NonNull AppCompatTextView aTVSubTitle,
                                   @NonNull AppCompatTextView aTVContent, @NonNull AppCompatTextView aTVInfo) {
    this.rootView = rootView;
      this.titleText = aTVTitle;
      // contentText is bound to the content view, so text set on it goes into the dialog body.
      this.contentText = aTVContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
