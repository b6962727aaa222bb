/*
 * getRoot returns a public, non-final FrameLayout field that nothing here assigns, so it is null
 * until set.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemImgDyBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
