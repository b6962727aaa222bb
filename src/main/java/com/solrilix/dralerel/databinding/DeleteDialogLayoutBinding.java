/*
 * Holds a delete dialog's title and confirm texts under a LinearLayout root; with no factory
 * method, callers build it from views they have already found, and getRoot returns that root.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DeleteDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  public DeleteDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView confirmText) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
