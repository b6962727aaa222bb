/*
 * Inflates or binds the avatar frame dialog layout and exposes sixteen child views under a
 * ConstraintLayout root, among them several SimpleDraweeView images, a RichTextView, a
 * RecyclerView, image views and plain views. Both inflate overloads funnel into bind, which
 * resolves every id through find in a fixed order and throws NullPointerException at the first one
 * that is absent. Each view is stored once in a final field.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.RichTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class DialogAvatarFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final View targetHighlight;

  @NonNull
  public final ImageView targetCheck;

  @NonNull
  public final SimpleDraweeView frameImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View selfHighlight;

  @NonNull
  public final ImageView selfCheck;

  @NonNull
  public final SimpleDraweeView previewAvatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RichTextView contentText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SimpleDraweeView previewFrame;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final SimpleDraweeView targetAvatar;

  public DialogAvatarFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headerLayout,
      @NonNull SimpleDraweeView avatarImage,
      @NonNull View targetHighlight,
      @NonNull ImageView targetCheck,
      @NonNull SimpleDraweeView frameImage,
      @NonNull ConstraintLayout infoLayout,
      @NonNull View selfHighlight,
      @NonNull ImageView selfCheck,
      @NonNull SimpleDraweeView previewAvatar,
      @NonNull ConstraintLayout contentLayout,
      @NonNull RichTextView contentText,
      @NonNull RecyclerView itemList,
      @NonNull SimpleDraweeView previewFrame,
      @NonNull TextView nameText,
      @NonNull TextView timeText,
      @NonNull SimpleDraweeView targetAvatar) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.targetHighlight = targetHighlight;
    this.targetCheck = targetCheck;
    this.frameImage = frameImage;
    this.infoLayout = infoLayout;
    this.selfHighlight = selfHighlight;
    this.selfCheck = selfCheck;
    this.previewAvatar = previewAvatar;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.itemList = itemList;
    this.previewFrame = previewFrame;
    this.nameText = nameText;
    this.timeText = timeText;
    this.targetAvatar = targetAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached dialog root; the caller adds getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params made for that
    // parent; attaching is left to addView so bind sees the same view either way, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_avatar_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarFrameBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right: the ConstraintLayout cast first, then header_layout
    // through target_avatar, so with several views missing the exception names the earliest in
    // this list, e.g. info_layout before item_list.
    return new DialogAvatarFrameBinding((ConstraintLayout) rootView,
        find(rootView, R.id.header_layout),
        find(rootView, R.id.avatar_image),
        find(rootView, R.id.target_highlight),
        find(rootView, R.id.target_check),
        find(rootView, R.id.frame_image),
        find(rootView, R.id.info_layout),
        find(rootView, R.id.self_highlight),
        find(rootView, R.id.self_check),
        find(rootView, R.id.preview_avatar),
        find(rootView, R.id.content_layout),
        find(rootView, R.id.content_text),
        find(rootView, R.id.item_list),
        find(rootView, R.id.preview_frame),
        find(rootView, R.id.name_text),
        find(rootView, R.id.time_text),
        find(rootView, R.id.target_avatar));
  }

  /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
  private static <T extends View> T find(View rootView, int id) {
    // The generic result is checked against the matching constructor parameter type at the call
    // site; e.g. if content_text is not a RichTextView, ClassCastException is thrown there.
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
