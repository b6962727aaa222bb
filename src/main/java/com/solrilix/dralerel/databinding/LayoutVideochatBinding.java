/*
 * Wraps the view tree of R.layout.layout_videochat with its root and thirteen views as final
 * fields, so callers reach them without repeated lookups. The inflate overloads build the tree and
 * pass it to bind, which may also be called on a tree built elsewhere. bind finds each id in a
 * fixed order and calls the private constructor only after all thirteen lookups succeed, so a
 * returned binding has no null field. The first missing view ends the call with an exception
 * naming it.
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
import com.solrilix.dralerel.widget.RichTextView;

/**
 * Holds the views of layout_videochat.xml, found by id when the layout is bound.
 */
public final class LayoutVideochatBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three fields, videoContainer, flLocalVideo and flRemoteVideo, are FrameLayout; like every
   * public field here, each is set once from a checked lookup and never changes.
   */
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final SimpleDraweeView sivVideochatMoney;

  @NonNull
  public final FrameLayout flLocalVideo;

  @NonNull
  public final AppCompatTextView atvVideochatDuration;

  @NonNull
  public final AppCompatImageView ivVideochatVideo;

  @NonNull
  public final SimpleDraweeView sivVideochatGift;

  @NonNull
  public final SimpleDraweeView sivVideochatClose;

  @NonNull
  public final SimpleDraweeView sivVideochatCamera;

  @NonNull
  public final SimpleDraweeView sivVideochatScale;

  @NonNull
  public final FrameLayout flRemoteVideo;

  /**
   * Declared as the project's RichTextView, so the view under rtv_videochat_sexage must be that
   * class or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final RichTextView rtvVideochatSexage;

  /**
   * Declared as AppCompatTextView, unlike the SimpleDraweeView fields around it; bind looks it up
   * with that type.
   */
  @NonNull
  public final AppCompatTextView sivVideochatName;

  @NonNull
  public final SimpleDraweeView sivVideochatAvater;

  /**
   * Private; only bind calls it, with the views in lookup order.
   */
  private LayoutVideochatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout videoContainer,
      @NonNull SimpleDraweeView sivVideochatMoney,
      @NonNull FrameLayout flLocalVideo,
      @NonNull AppCompatTextView atvVideochatDuration,
      @NonNull AppCompatImageView ivVideochatVideo,
      @NonNull SimpleDraweeView sivVideochatGift,
      @NonNull SimpleDraweeView sivVideochatClose,
      @NonNull SimpleDraweeView sivVideochatCamera,
      @NonNull SimpleDraweeView sivVideochatScale,
      @NonNull FrameLayout flRemoteVideo,
      @NonNull RichTextView rtvVideochatSexage,
      @NonNull AppCompatTextView sivVideochatName,
      @NonNull SimpleDraweeView sivVideochatAvater) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
    this.sivVideochatMoney = sivVideochatMoney;
    this.flLocalVideo = flLocalVideo;
    this.atvVideochatDuration = atvVideochatDuration;
    this.ivVideochatVideo = ivVideochatVideo;
    this.sivVideochatGift = sivVideochatGift;
    this.sivVideochatClose = sivVideochatClose;
    this.sivVideochatCamera = sivVideochatCamera;
    this.sivVideochatScale = sivVideochatScale;
    this.flRemoteVideo = flRemoteVideo;
    this.rtvVideochatSexage = rtvVideochatSexage;
    this.sivVideochatName = sivVideochatName;
    this.sivVideochatAvater = sivVideochatAvater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideochatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the layout's top view, not parent, for
   * bind to cast. Attaching is done by addView instead, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static LayoutVideochatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_videochat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static LayoutVideochatBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // A failed check breaks out of this labeled block past the return, so the throw below runs
    // with id set to the lookup that found nothing.
    missingId: {
      id = R.id.video_container;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type at this assignment.
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.siv_videochat_money;
      SimpleDraweeView sivVideochatMoney = rootView.findViewById(id);
      if (sivVideochatMoney == null) {
        break missingId;
      }

      id = R.id.fl_local_video;
      FrameLayout flLocalVideo = rootView.findViewById(id);
      if (flLocalVideo == null) {
        break missingId;
      }

      id = R.id.atv_videochat_duration;
      AppCompatTextView atvVideochatDuration = rootView.findViewById(id);
      if (atvVideochatDuration == null) {
        break missingId;
      }

      id = R.id.iv_videochat_video;
      AppCompatImageView ivVideochatVideo = rootView.findViewById(id);
      if (ivVideochatVideo == null) {
        break missingId;
      }

      id = R.id.siv_videochat_gift;
      SimpleDraweeView sivVideochatGift = rootView.findViewById(id);
      if (sivVideochatGift == null) {
        break missingId;
      }

      id = R.id.siv_videochat_close;
      SimpleDraweeView sivVideochatClose = rootView.findViewById(id);
      if (sivVideochatClose == null) {
        break missingId;
      }

      id = R.id.siv_videochat_camera;
      SimpleDraweeView sivVideochatCamera = rootView.findViewById(id);
      if (sivVideochatCamera == null) {
        break missingId;
      }

      id = R.id.siv_videochat_scale;
      SimpleDraweeView sivVideochatScale = rootView.findViewById(id);
      if (sivVideochatScale == null) {
        break missingId;
      }

      id = R.id.fl_remote_video;
      FrameLayout flRemoteVideo = rootView.findViewById(id);
      if (flRemoteVideo == null) {
        break missingId;
      }

      id = R.id.rtv_videochat_sexage;
      RichTextView rtvVideochatSexage = rootView.findViewById(id);
      if (rtvVideochatSexage == null) {
        break missingId;
      }

      id = R.id.siv_videochat_name;
      AppCompatTextView sivVideochatName = rootView.findViewById(id);
      if (sivVideochatName == null) {
        break missingId;
      }

      id = R.id.siv_videochat_avater;
      SimpleDraweeView sivVideochatAvater = rootView.findViewById(id);
      if (sivVideochatAvater == null) {
        break missingId;
      }

      // The bound view itself must be a ConstraintLayout; otherwise ClassCastException is thrown
      // here, after all lookups pass.
      return new LayoutVideochatBinding((ConstraintLayout) rootView,
          videoContainer,
          sivVideochatMoney,
          flLocalVideo,
          atvVideochatDuration,
          ivVideochatVideo,
          sivVideochatGift,
          sivVideochatClose,
          sivVideochatCamera,
          sivVideochatScale,
          flRemoteVideo,
          rtvVideochatSexage,
          sivVideochatName,
          sivVideochatAvater);
    }
    // Names the missing view by resource name; a tree lacking both fl_local_video and
    // fl_remote_video reports only fl_local_video, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
