/*
 * Binds an animation layout with a FrameLayout root to an image view and a Fresco SimpleDraweeView
 * for the gift image. inflate inflates without attaching, attaches only on request, and then calls
 * bind. bind finds both views by id and throws with the name of the first one it cannot find.
 * getRoot returns the root, and the rootLayout field points to the same object.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of strike_animilayout.xml, found by id when the layout is bound.
 */
public final class StrikeAnimilayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SimpleDraweeView ivGift;

  private StrikeAnimilayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout,
      @NonNull AppCompatImageView imageView,
      @NonNull SimpleDraweeView ivGift) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.ivGift = ivGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrikeAnimilayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrikeAnimilayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always gets the layout's own
    // root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.strike_animilayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static StrikeAnimilayoutBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      SimpleDraweeView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      // Both casts act on the same view, so the root must be a FrameLayout for either field to be
      // set.
      return new StrikeAnimilayoutBinding((FrameLayout) rootView,
          (FrameLayout) rootView,
          imageView,
          ivGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
