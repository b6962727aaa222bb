/*
 * Binds a ConstraintLayout root to nine children: a time label, two sets of avatar, content text
 * and pendant image, a progress bar and an error image. bind requires every one of them to exist
 * in the view tree, whichever a caller later shows or hides. It resolves them in declaration order
 * and stops at the first missing id. Nothing is inflated here; callers pass an already inflated
 * root to bind.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of item_invate_chat_layout.xml, found by id when the layout is bound.
 */
public final class ItemInvateChatLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which the cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final SimpleDraweeView sendAvatarImg;

  @NonNull
  public final AppCompatTextView sendContentTv;

  @NonNull
  public final SimpleDraweeView sendPendantImg;

  @NonNull
  public final AppCompatTextView receiveContentTv;

  @NonNull
  public final SimpleDraweeView receiveAvatarImg;

  @NonNull
  public final SimpleDraweeView receivePendantImg;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatImageView errorImg;

  /**
   * Only bind calls this, after all nine lookups succeeded, so no argument is null.
   */
  private ItemInvateChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView timeTv,
      @NonNull SimpleDraweeView sendAvatarImg,
      @NonNull AppCompatTextView sendContentTv,
      @NonNull SimpleDraweeView sendPendantImg,
      @NonNull AppCompatTextView receiveContentTv,
      @NonNull SimpleDraweeView receiveAvatarImg,
      @NonNull SimpleDraweeView receivePendantImg,
      @NonNull ProgressBar loadingBar,
      @NonNull AppCompatImageView errorImg) {
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.sendAvatarImg = sendAvatarImg;
    this.sendContentTv = sendContentTv;
    this.sendPendantImg = sendPendantImg;
    this.receiveContentTv = receiveContentTv;
    this.receiveAvatarImg = receiveAvatarImg;
    this.receivePendantImg = receivePendantImg;
    this.loadingBar = loadingBar;
    this.errorImg = errorImg;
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
  public static ItemInvateChatLayoutBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the message names the earliest
      // one in the sequence.
      id = R.id.time_tv;
      AppCompatTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.send_avatar_img;
      SimpleDraweeView sendAvatarImg = rootView.findViewById(id);
      if (sendAvatarImg == null) {
        break missingId;
      }

      id = R.id.send_content_tv;
      AppCompatTextView sendContentTv = rootView.findViewById(id);
      if (sendContentTv == null) {
        break missingId;
      }

      id = R.id.send_pendant_img;
      SimpleDraweeView sendPendantImg = rootView.findViewById(id);
      if (sendPendantImg == null) {
        break missingId;
      }

      id = R.id.receive_content_tv;
      AppCompatTextView receiveContentTv = rootView.findViewById(id);
      if (receiveContentTv == null) {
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

      id = R.id.loading_bar;
      // A view at this id whose type is not ProgressBar fails the implicit cast with
      // ClassCastException rather than reaching the null check.
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.error_img;
      AppCompatImageView errorImg = rootView.findViewById(id);
      if (errorImg == null) {
        break missingId;
      }

      return new ItemInvateChatLayoutBinding((ConstraintLayout) rootView,
          timeTv,
          sendAvatarImg,
          sendContentTv,
          sendPendantImg,
          receiveContentTv,
          receiveAvatarImg,
          receivePendantImg,
          loadingBar,
          errorImg);
    }
    // getResourceName maps the int id back to its full resource name, so the message shows a
    // readable name, such as one ending in id/error_img, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
