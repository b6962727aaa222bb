package com.solrilix.dralerel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.solrilix.dralerel.widget.LoadingImage;

/**
 * Holds the views of view_voice_play_item.xml, found by id when the layout is bound.
 */
public final class ViewVoicePlayItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingImage ivStartPlayPublishdy;

  @NonNull
  public final AppCompatTextView tvPlayTimePubishdy;

  private ViewVoicePlayItemBinding(@NonNull View rootView,
      @NonNull LoadingImage ivStartPlayPublishdy,
      @NonNull AppCompatTextView tvPlayTimePubishdy) {
    this.rootView = rootView;
    this.ivStartPlayPublishdy = ivStartPlayPublishdy;
    this.tvPlayTimePubishdy = tvPlayTimePubishdy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ViewVoicePlayItemBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_start_play_publishdy;
      LoadingImage ivStartPlayPublishdy = rootView.findViewById(id);
      if (ivStartPlayPublishdy == null) {
        break missingId;
      }

      id = R.id.tv_play_time_pubishdy;
      AppCompatTextView tvPlayTimePubishdy = rootView.findViewById(id);
      if (tvPlayTimePubishdy == null) {
        break missingId;
      }

      return new ViewVoicePlayItemBinding((View) rootView,
          ivStartPlayPublishdy,
          tvPlayTimePubishdy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
