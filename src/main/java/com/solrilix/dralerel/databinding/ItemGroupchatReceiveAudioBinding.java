/*
 * Holds the views of an inflated item layout rooted in a ConstraintLayout. bind checks ten ids in
 * order and, only when all are found, passes them with the root to a private constructor that
 * stores them in final fields. The first missing id ends binding with a NullPointerException
 * naming it. ItemGroupchatSendAudioBinding in this package looks up the same ten ids with the same
 * view types.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.dralerel.widget.LoadingImage;

/**
 * Holds the views of item_groupchat_receive_audio.xml, found by id when the layout is bound.
 */
public final class ItemGroupchatReceiveAudioBinding implements ViewBinding {
  /**
   * Private; getRoot returns it already typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the LoadingImage class, from R.id.audio_img, the first id bind checks.
   */
  @NonNull
  public final LoadingImage audioImg;

  @NonNull
  public final SimpleDraweeView avatarImg;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView durationTv;

  @NonNull
  public final AppCompatTextView labelTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final SimpleDraweeView pendantImg;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatTextView ageView;

  /**
   * An AppCompatImageView, unlike the text views around it, so gender_view must hold an image view
   * or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView genderView;

  /**
   * Arguments are positional; four are AppCompatTextViews, two are SimpleDraweeViews and two are
   * LinearLayouts, so swapping two of the same type compiles but fills the wrong field.
   */
  private ItemGroupchatReceiveAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingImage audioImg,
      @NonNull SimpleDraweeView avatarImg,
      @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView durationTv,
      @NonNull AppCompatTextView labelTv,
      @NonNull AppCompatTextView nameTv,
      @NonNull SimpleDraweeView pendantImg,
      @NonNull LinearLayout infoLayout,
      @NonNull AppCompatTextView ageView,
      @NonNull AppCompatImageView genderView) {
    this.rootView = rootView;
    this.audioImg = audioImg;
    this.avatarImg = avatarImg;
    this.contentLayout = contentLayout;
    this.durationTv = durationTv;
    this.labelTv = labelTv;
    this.nameTv = nameTv;
    this.pendantImg = pendantImg;
    this.infoLayout = infoLayout;
    this.ageView = ageView;
    this.genderView = genderView;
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
  public static ItemGroupchatReceiveAudioBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // Labelled block used as a forward jump: a failed lookup breaks past the return to the error
    // code below.
    missingId: {
      id = R.id.audio_img;
      // A null rootView throws NullPointerException at this first lookup, before any id is
      // reported.
      LoadingImage audioImg = rootView.findViewById(id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      SimpleDraweeView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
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

      id = R.id.label_tv;
      AppCompatTextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pendant_img;
      SimpleDraweeView pendantImg = rootView.findViewById(id);
      if (pendantImg == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.age_view;
      AppCompatTextView ageView = rootView.findViewById(id);
      if (ageView == null) {
        break missingId;
      }

      // Checked last, so if both age_view and gender_view are missing, only age_view is named in
      // the error.
      id = R.id.gender_view;
      AppCompatImageView genderView = rootView.findViewById(id);
      if (genderView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the ConstraintLayout cast comes last, so a root
      // of another type throws ClassCastException only after every child is found.
      return new ItemGroupchatReceiveAudioBinding((ConstraintLayout) rootView,
          audioImg,
          avatarImg,
          contentLayout,
          durationTv,
          labelTv,
          nameTv,
          pendantImg,
          infoLayout,
          ageView,
          genderView);
    }
    // Full resource name of the failing id, for example <package>:id/duration_tv when duration_tv
    // is absent; an id the resources don't know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
