package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.h5page.CustomWebview;
import com.solrilix.dralerel.im.ui.RoundRelativeLayout;

/**
 * Holds a rounded root layout that wraps a custom web view for the earnings page.
 */
public final class DialogImEarningsBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final CustomWebview webView;

  public DialogImEarningsBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull CustomWebview webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  /**
   * Returns the rounded layout, not the web view.
   */
  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

}
