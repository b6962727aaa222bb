/*
 * Holds the views of a countdown layout, a seek bar and a count text under a FrameLayout root,
 * passed in ready-made; with no inflate or bind, callers must find and supply every view
 * themselves.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class CountDownLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatSeekBar asb;

  @NonNull
  public final AppCompatTextView countText;

  public CountDownLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatSeekBar asb, @NonNull AppCompatTextView countText) {
    this.rootView = rootView;
    this.asb = asb;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
