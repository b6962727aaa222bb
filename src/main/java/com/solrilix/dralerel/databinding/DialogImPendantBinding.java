/*
 * Wraps a FrameLayout root, inflated elsewhere, and its required children; only bind is offered.
 * bind looks up six ids in a fixed order and throws a NullPointerException naming the first absent
 * one. It passes all six views to the constructor, which stores five of them: the view at
 * content_text must exist but no field keeps it.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogImPendantBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView pendantImg;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView pendantNameTv;

  @NonNull
  public final SimpleDraweeView avatarImg;

  @NonNull
  public final AppCompatTextView guardTime;

  /**
   * The second text argument is not contentTv; contentTv comes third, so keep the argument order.
   */
  public DialogImPendantBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView pendantImg, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView contentTv, @NonNull AppCompatTextView pendantNameTv,
      @NonNull SimpleDraweeView avatarImg, @NonNull AppCompatTextView guardTime) {
    this.rootView = rootView;
    this.pendantImg = pendantImg;
    this.contentTv = contentTv;
    this.pendantNameTv = pendantNameTv;
    this.avatarImg = avatarImg;
    this.guardTime = guardTime;
  }

  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogImPendantBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.pendant_img;
      SimpleDraweeView pendantImg = rootView.findViewById(id);
      if (pendantImg == null) {
        break missingId;
      }
      // content_text and content_tv are distinct ids and both are required; contentTv is filled
      // only from content_tv.
      id = R.id.content_text;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.content_tv;
      AppCompatTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }
      id = R.id.pendant_name_tv;
      AppCompatTextView pendantNameTv = rootView.findViewById(id);
      if (pendantNameTv == null) {
        break missingId;
      }
      id = R.id.avatar_img;
      SimpleDraweeView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }
      id = R.id.guard_time;
      AppCompatTextView guardTime = rootView.findViewById(id);
      if (guardTime == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogImPendantBinding((FrameLayout) rootView, pendantImg, contentText, contentTv, pendantNameTv, avatarImg, guardTime);
    }
    // Example: if pendant_name_tv is absent, id holds R.id.pendant_name_tv here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
