/*
 * Gathers the views of called_end_dialog_layout into final fields after checking that each one
 * exists. The inflate overloads build the layout and hand its root to bind. bind looks up the
 * thirteen ids in a fixed order and stops at the first absent one with a NullPointerException
 * naming it; otherwise it passes every view to the private constructor. An instance only holds
 * references and sets no text, listeners or images.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.dralerel.widget.AnimLikeView;

/**
 * Holds the views of called_end_dialog_layout.xml, found by id when the layout is bound.
 */
public final class CalledEndDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * floatView and alvHeartTop share the AnimLikeView type but come from different ids, so they are
   * two separate views.
   */
  @NonNull
  public final AnimLikeView floatView;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final AppCompatImageView ivLike;

  /**
   * vLike is typed as plain View, so the layout may use any widget under v_like, and only View
   * methods are available through this field.
   */
  @NonNull
  public final View vLike;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvIntimacyAdd;

  @NonNull
  public final AppCompatTextView tvAmigoLevel;

  @NonNull
  public final AppCompatTextView tvTotalDuration;

  @NonNull
  public final SimpleDraweeView bg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final SimpleDraweeView avatarImg2;

  @NonNull
  public final AnimLikeView alvHeartTop;

  @NonNull
  public final SimpleDraweeView avatarImg1;

  /**
   * The constructor is private and reached only from bind, after every argument has passed its
   * null check.
   */
  private CalledEndDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimLikeView floatView,
      @NonNull FrameLayout flLike,
      @NonNull AppCompatImageView ivLike,
      @NonNull View vLike,
      @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvIntimacyAdd,
      @NonNull AppCompatTextView tvAmigoLevel,
      @NonNull AppCompatTextView tvTotalDuration,
      @NonNull SimpleDraweeView bg,
      @NonNull AppCompatImageView ivClose,
      @NonNull SimpleDraweeView avatarImg2,
      @NonNull AnimLikeView alvHeartTop,
      @NonNull SimpleDraweeView avatarImg1) {
    this.rootView = rootView;
    this.floatView = floatView;
    this.flLike = flLike;
    this.ivLike = ivLike;
    this.vLike = vLike;
    this.tvDuration = tvDuration;
    this.tvIntimacyAdd = tvIntimacyAdd;
    this.tvAmigoLevel = tvAmigoLevel;
    this.tvTotalDuration = tvTotalDuration;
    this.bg = bg;
    this.ivClose = ivClose;
    this.avatarImg2 = avatarImg2;
    this.alvHeartTop = alvHeartTop;
    this.avatarImg1 = avatarImg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalledEndDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout params from its layout_ attributes and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalledEndDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is always deferred to
    // addView below. A true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.called_end_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static CalledEndDialogLayoutBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // Lookups run in declaration order, which only decides which id is reported when several are
    // absent; the first absent one is named.
    missingId: {
      id = R.id.float_view;
      AnimLikeView floatView = rootView.findViewById(id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.fl_like;
      FrameLayout flLike = rootView.findViewById(id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.v_like;
      View vLike = rootView.findViewById(id);
      if (vLike == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_add;
      AppCompatTextView tvIntimacyAdd = rootView.findViewById(id);
      if (tvIntimacyAdd == null) {
        break missingId;
      }

      id = R.id.tv_amigo_level;
      AppCompatTextView tvAmigoLevel = rootView.findViewById(id);
      if (tvAmigoLevel == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      AppCompatTextView tvTotalDuration = rootView.findViewById(id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.bg;
      SimpleDraweeView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.avatar_img2;
      SimpleDraweeView avatarImg2 = rootView.findViewById(id);
      if (avatarImg2 == null) {
        break missingId;
      }

      id = R.id.alv_heart_top;
      AnimLikeView alvHeartTop = rootView.findViewById(id);
      if (alvHeartTop == null) {
        break missingId;
      }

      id = R.id.avatar_img1;
      SimpleDraweeView avatarImg1 = rootView.findViewById(id);
      if (avatarImg1 == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException after every lookup has succeeded.
      return new CalledEndDialogLayoutBinding((ConstraintLayout) rootView,
          floatView,
          flLike,
          ivLike,
          vLike,
          tvDuration,
          tvIntimacyAdd,
          tvAmigoLevel,
          tvTotalDuration,
          bg,
          ivClose,
          avatarImg2,
          alvHeartTop,
          avatarImg1);
    }
    // Only a break reaches this line. For example, if tv_duration is absent, the loop breaks with
    // id equal to R.id.tv_duration and the message ends with package:id/tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
