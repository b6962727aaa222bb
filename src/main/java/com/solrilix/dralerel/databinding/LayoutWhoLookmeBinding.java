/*
 * Binds an inflated layout_who_lookme tree: bind looks up a LinearLayout, three SimpleDraweeView
 * images, a text view and a plain View by id under a View root. The class offers bind only, so the
 * caller supplies the inflated root. The first missing id stops the lookups and throws
 * NullPointerException naming it; otherwise every field is set.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of layout_who_lookme.xml, found by id when the layout is bound.
 */
public final class LayoutWhoLookmeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SimpleDraweeView avatarImg1;

  @NonNull
  public final SimpleDraweeView avatarImg2;

  @NonNull
  public final SimpleDraweeView avatarImg3;

  @NonNull
  public final AppCompatTextView countTv;

  /**
   * Typed as View, so any view class with the placeholder_view id satisfies the lookup.
   */
  @NonNull
  public final View placeholderView;

  /**
   * avatarImg1 to avatarImg3 share a type, so this parameter order must match bind's argument
   * order exactly.
   */
  private LayoutWhoLookmeBinding(@NonNull View rootView,
      @NonNull LinearLayout contentLayout,
      @NonNull SimpleDraweeView avatarImg1,
      @NonNull SimpleDraweeView avatarImg2,
      @NonNull SimpleDraweeView avatarImg3,
      @NonNull AppCompatTextView countTv,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImg1 = avatarImg1;
    this.avatarImg2 = avatarImg2;
    this.avatarImg3 = avatarImg3;
    this.countTv = countTv;
    this.placeholderView = placeholderView;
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
  public static LayoutWhoLookmeBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The numbered images are looked up one by one in the order 1, 2, 3, so the first gap among
      // them is the one reported.
      id = R.id.avatar_img1;
      SimpleDraweeView avatarImg1 = rootView.findViewById(id);
      if (avatarImg1 == null) {
        break missingId;
      }

      id = R.id.avatar_img2;
      SimpleDraweeView avatarImg2 = rootView.findViewById(id);
      if (avatarImg2 == null) {
        break missingId;
      }

      id = R.id.avatar_img3;
      SimpleDraweeView avatarImg3 = rootView.findViewById(id);
      if (avatarImg3 == null) {
        break missingId;
      }

      id = R.id.count_tv;
      AppCompatTextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      View placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      // The root is passed as a plain View, so its own type is never checked.
      return new LayoutWhoLookmeBinding((View) rootView,
          contentLayout,
          avatarImg1,
          avatarImg2,
          avatarImg3,
          countTv,
          placeholderView);
    }
    // Example: with count_tv missing, the four earlier lookups pass and the message names
    // count_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
