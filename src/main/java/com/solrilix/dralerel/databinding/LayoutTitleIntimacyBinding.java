/*
 * Binds an inflated layout_title_intimacy tree: bind looks up two text views and four
 * SimpleDraweeView images by id under a plain View root and stores them in final fields. The class
 * offers bind only, so the caller inflates the layout. Lookups stop at the first missing id and
 * throw NullPointerException naming it.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * Holds the views of layout_title_intimacy.xml, found by id when the layout is bound.
 */
public final class LayoutTitleIntimacyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * rollingLevel is an AppCompatTextView while intimacyTv is a RollingTextView. The rolling_level
   * view must be the former class, or the lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView rollingLevel;

  @NonNull
  public final RollingTextView intimacyTv;

  @NonNull
  public final SimpleDraweeView sendAvatarImg;

  @NonNull
  public final SimpleDraweeView sendPendantImg;

  @NonNull
  public final SimpleDraweeView receiveAvatarImg;

  @NonNull
  public final SimpleDraweeView receivePendantImg;

  /**
   * The four SimpleDraweeView parameters share a type, so this order must match the argument order
   * in bind. Otherwise images bind to the wrong fields without any error.
   */
  private LayoutTitleIntimacyBinding(@NonNull View rootView,
      @NonNull AppCompatTextView rollingLevel,
      @NonNull RollingTextView intimacyTv,
      @NonNull SimpleDraweeView sendAvatarImg,
      @NonNull SimpleDraweeView sendPendantImg,
      @NonNull SimpleDraweeView receiveAvatarImg,
      @NonNull SimpleDraweeView receivePendantImg) {
    this.rootView = rootView;
    this.rollingLevel = rollingLevel;
    this.intimacyTv = intimacyTv;
    this.sendAvatarImg = sendAvatarImg;
    this.sendPendantImg = sendPendantImg;
    this.receiveAvatarImg = receiveAvatarImg;
    this.receivePendantImg = receivePendantImg;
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
  public static LayoutTitleIntimacyBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.rolling_level;
      AppCompatTextView rollingLevel = rootView.findViewById(id);
      if (rollingLevel == null) {
        break missingId;
      }

      id = R.id.intimacy_tv;
      RollingTextView intimacyTv = rootView.findViewById(id);
      if (intimacyTv == null) {
        break missingId;
      }

      id = R.id.send_avatar_img;
      SimpleDraweeView sendAvatarImg = rootView.findViewById(id);
      if (sendAvatarImg == null) {
        break missingId;
      }

      id = R.id.send_pendant_img;
      SimpleDraweeView sendPendantImg = rootView.findViewById(id);
      if (sendPendantImg == null) {
        break missingId;
      }

      id = R.id.receive_avatar_img;
      SimpleDraweeView receiveAvatarImg = rootView.findViewById(id);
      if (receiveAvatarImg == null) {
        break missingId;
      }

      id = R.id.receive_pendant_img;
      SimpleDraweeView receivePendantImg = rootView.findViewById(id);
      if (receivePendantImg == null) {
        break missingId;
      }

      // The root stays a plain View, so no root type is checked; only the six children are.
      return new LayoutTitleIntimacyBinding((View) rootView,
          rollingLevel,
          intimacyTv,
          sendAvatarImg,
          sendPendantImg,
          receiveAvatarImg,
          receivePendantImg);
    }
    // Example: with receive_avatar_img absent, the first four lookups pass and id holds
    // R.id.receive_avatar_img at the break, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
