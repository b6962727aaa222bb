/*
 * Wraps an already inflated avatar layout whose root is a ConstraintLayout and exposes its avatar
 * and frame image views. bind looks each child up through find, which throws NullPointerException
 * naming the missing id, so a binding returned by bind has both views set.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.amigo.together.pw.R;

public final class AvatarFrameLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final SimpleDraweeView frameImage;

  public AvatarFrameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatarImage,
      @NonNull SimpleDraweeView frameImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.frameImage = frameImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarFrameLayoutBinding bind(@NonNull View rootView) {
    // Arguments run left to right: the root cast comes first, then avatar_image, then frame_image,
    // so when both are absent avatar_image is the id reported.
    return new AvatarFrameLayoutBinding((ConstraintLayout) rootView,
        find(rootView, R.id.avatar_image),
        find(rootView, R.id.frame_image));
  }

  /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
