package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.LoadingImage;

/**
 * Holds a ghost audio message: a loading indicator, the audio card and its duration text.
 */
public final class ItemGroupchatGhostAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingImage loadingImage;

  @NonNull
  public final LinearLayout audioCard;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * The time text view is accepted as a parameter but kept in no field. Only the duration text can
   * be reached afterwards.
   */
  public ItemGroupchatGhostAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingImage loadingImage, @NonNull LinearLayout audioCard,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.audioCard = audioCard;
    this.tvDuration = tvDuration;
  }

  /**
   * Returns the ConstraintLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
