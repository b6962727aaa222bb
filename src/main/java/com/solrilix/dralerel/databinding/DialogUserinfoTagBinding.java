package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the user-info tag dialog: two images, two texts and the tag list.
 */
public final class DialogUserinfoTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final RecyclerView tagList;

  public DialogUserinfoTagBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatImageView iv_1, @NonNull AppCompatImageView iv_2,
                                  @NonNull AppCompatTextView atv_1, @NonNull AppCompatTextView atv_2,
                                  @NonNull RecyclerView rv) {
    this.rootView = rootView;
      // Numbered parameters map straight onto numbered slots. iv_1 becomes firstImage, atv_1
      // becomes firstText, and so on.
      this.firstImage = iv_1;
      this.secondImage = iv_2;
      this.firstText = atv_1;
      this.secondText = atv_2;
      // tagList is the only list here, so the tag adapter is attached to this view.
      this.tagList = rv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
