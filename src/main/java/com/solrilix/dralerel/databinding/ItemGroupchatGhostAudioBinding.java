package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.solrilix.dralerel.widget.LoadingImage;

/**
 * Holds the views of item_groupchat_ghost_audio.xml, found by id when the layout is bound.
 */
public final class ItemGroupchatGhostAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingImage audioImg;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView durationTv;

  private ItemGroupchatGhostAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingImage audioImg,
      @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView durationTv) {
    this.rootView = rootView;
    this.audioImg = audioImg;
    this.contentLayout = contentLayout;
    this.durationTv = durationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ItemGroupchatGhostAudioBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.audio_img;
      LoadingImage audioImg = rootView.findViewById(id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      AppCompatTextView durationTv = rootView.findViewById(id);
      if (durationTv == null) {
        break missingId;
      }

      return new ItemGroupchatGhostAudioBinding((ConstraintLayout) rootView,
          audioImg,
          contentLayout,
          durationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
