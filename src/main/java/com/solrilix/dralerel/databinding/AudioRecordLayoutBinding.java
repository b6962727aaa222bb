/*
 * Inflates the audio record layout and gathers its required child views into one holder, so
 * callers reach them through fields instead of repeated lookups. inflate looks up each id in a
 * fixed order, stops at the first view that is absent and throws with that view's resource name.
 * On success it hands every view to the constructor, and getRoot returns the top FrameLayout. The
 * view references are set once and never change.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.widget.LoadingImage;

public final class AudioRecordLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LoadingImage startPlayImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView durationVoiceText;

  @NonNull
  public final TextView recordText;

  public AudioRecordLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftImage,
      @NonNull LoadingImage startPlayImage, @NonNull LinearLayout voicePlayLayout,
      @NonNull TextView durationText, @NonNull TextView durationVoiceText,
      @NonNull TextView recordText) {
    this.rootLayout = rootView;
    this.leftImage = leftImage;
    this.startPlayImage = startPlayImage;
    this.durationText = durationText;
    this.durationVoiceText = durationVoiceText;
    this.recordText = recordText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AudioRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container, and false keeps it
    // detached; the caller must add getRoot() to a parent itself.
    View root = inflater.inflate(R.layout.audio_record_layout, null, false);
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the message names the first missing view; e.g. if iv_left_img is found but
    // iv_start_play_publishdy is not, the exception names iv_start_play_publishdy.
    missingId: {
      id = R.id.iv_left_img;
      ImageView leftImage = root.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.iv_start_play_publishdy;
      LoadingImage startPlayImage = root.findViewById(id);
      if (startPlayImage == null) {
        break missingId;
      }

      id = R.id.ll_voice_play_user_center;
      LinearLayout voicePlayLayout = root.findViewById(id);
      if (voicePlayLayout == null) {
        break missingId;
      }

      id = R.id.tv_duration_s;
      TextView durationText = root.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_duration_voice_play;
      TextView durationVoiceText = root.findViewById(id);
      if (durationVoiceText == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView recordText = root.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a FrameLayout, even
      // after every child was found.
      return new AudioRecordLayoutBinding((FrameLayout) root, leftImage, startPlayImage,
          voicePlayLayout, durationText, durationVoiceText, recordText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
