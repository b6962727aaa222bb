package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.ghost.widget.OvalTimeCountView;

/**
 * Holds an oval time count view and its text label under a RelativeLayout root.
 */
public final class BottomOvalCountGroupchatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final OvalTimeCountView countView;

  @NonNull
  public final TextView countText;

  /**
   * The constructor stores the views as given and checks none of them.
   */
  public BottomOvalCountGroupchatBinding(@NonNull RelativeLayout rootView,
      @NonNull OvalTimeCountView countView, @NonNull TextView countText) {
    this.rootView = rootView;
    this.countView = countView;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
