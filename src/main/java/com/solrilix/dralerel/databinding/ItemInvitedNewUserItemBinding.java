package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for an invited-new-user row with a LinearLayout root.
 */
public final class ItemInvitedNewUserItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomContainer;

  @NonNull
  public final AppCompatTextView decTxt;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The three AppCompatTextView parameters share a type, so only their position decides which one
   * becomes decTxt.
   */
  public ItemInvitedNewUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView firstTxt,
      @NonNull AppCompatTextView decTxt, @NonNull AppCompatTextView lastTxt,
      @NonNull View bottomContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.decTxt = decTxt;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
