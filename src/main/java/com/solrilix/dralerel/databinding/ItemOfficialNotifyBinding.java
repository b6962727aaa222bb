package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for an official notification row: an icon, plus title, content and time text.
 */
public final class ItemOfficialNotifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final SimpleDraweeView iconImage;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Three AppCompatTextView parameters are in alphabetical order by field name. A swap between
   * them still compiles.
   */
  public ItemOfficialNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentText, @NonNull SimpleDraweeView iconImage,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
