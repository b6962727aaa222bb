/*
 * Binds the dialog_im_intimacy layout to its root, two avatar images and currentIntimacyTv. The
 * inflate overloads build the tree and call bind, which also accepts a root built elsewhere. bind
 * requires eleven child ids to be present and throws a NullPointerException naming the first
 * absent one. The constructor stores only three of those children, so containerLayout, the five
 * text views before currentIntimacyTv, footerLayout and animationView have to exist for bind to
 * succeed even though no field holds them.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogImIntimacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImg1;

  @NonNull
  public final SimpleDraweeView avatarImg2;

  @NonNull
  public final AppCompatTextView currentIntimacyTv;

  /**
   * Arguments are positional and several share a type; currentIntimacyTv comes after five text
   * views, so keep that order.
   */
  public DialogImIntimacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatarImg1, @NonNull SimpleDraweeView avatarImg2,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView currentIntimacyTv, @NonNull RelativeLayout footerLayout,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.avatarImg1 = avatarImg1;
    this.avatarImg2 = avatarImg2;
    this.currentIntimacyTv = currentIntimacyTv;
  }

  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

  @NonNull
  public static DialogImIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImIntimacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.dialog_im_intimacy, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogImIntimacyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the missing view.
    int id;
    // Example: if text_view3 is absent, avatar_img1, avatar_img2, container_layout, text_view,
    // text_view1 and text_view2 are found first; the break then leaves id at R.id.text_view3,
    // which the message names.
    missingId: {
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
      id = R.id.container_layout;
      ConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }
      id = R.id.text_view;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.text_view1;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }
      id = R.id.text_view2;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.text_view3;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }
      id = R.id.text_view4;
      AppCompatTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }
      id = R.id.current_intimacy_tv;
      AppCompatTextView currentIntimacyTv = rootView.findViewById(id);
      if (currentIntimacyTv == null) {
        break missingId;
      }
      id = R.id.footer_layout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.animation_view;
      // animation_view must be a LottieAnimationView or a subclass, or this assignment throws
      // ClassCastException.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }
      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogImIntimacyBinding((ConstraintLayout) rootView, avatarImg1, avatarImg2, containerLayout, textView, textView1, textView2, textView3, textView4, currentIntimacyTv, footerLayout, animationView);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
