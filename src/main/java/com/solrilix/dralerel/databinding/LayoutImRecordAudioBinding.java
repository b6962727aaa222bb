package com.solrilix.dralerel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.solrilix.dralerel.widget.LoadingImage;

/**
 * Holds the views of layout_im_record_audio.xml, found by id when the layout is bound.
 */
public final class LayoutImRecordAudioBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingImage recordStatusImg;

  @NonNull
  public final AppCompatTextView recordStatusTv;

  @NonNull
  public final AppCompatTextView recordTimeTv;

  private LayoutImRecordAudioBinding(@NonNull View rootView,
      @NonNull LoadingImage recordStatusImg,
      @NonNull AppCompatTextView recordStatusTv,
      @NonNull AppCompatTextView recordTimeTv) {
    this.rootView = rootView;
    this.recordStatusImg = recordStatusImg;
    this.recordStatusTv = recordStatusTv;
    this.recordTimeTv = recordTimeTv;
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
  public static LayoutImRecordAudioBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.record_status_img;
      LoadingImage recordStatusImg = rootView.findViewById(id);
      if (recordStatusImg == null) {
        break missingId;
      }

      id = R.id.record_status_tv;
      AppCompatTextView recordStatusTv = rootView.findViewById(id);
      if (recordStatusTv == null) {
        break missingId;
      }

      id = R.id.record_time_tv;
      AppCompatTextView recordTimeTv = rootView.findViewById(id);
      if (recordTimeTv == null) {
        break missingId;
      }

      return new LayoutImRecordAudioBinding((View) rootView,
          recordStatusImg,
          recordStatusTv,
          recordTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
