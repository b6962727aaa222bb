/*
 * Binds the say-hi tip layout. inflate builds the view tree from the layout resource and passes it
 * to bind, which finds the center row, the two images and the animation view by id and stores them
 * with the root. Callers reach those views through the public final fields and the root through
 * getRoot. Each field is set once in the private constructor, so a binding exists only when all
 * four views were found.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

/**
 * Holds the views of say_hi_tip_layout.xml, found by id when the layout is bound.
 */
public final class SayHiTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatImageView ivHand;

  @NonNull
  public final View animView;

  private SayHiTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCenter,
      @NonNull AppCompatImageView ivTop,
      @NonNull AppCompatImageView ivHand,
      @NonNull View animView) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.ivTop = ivTop;
    this.ivHand = ivHand;
    this.animView = animView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SayHiTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SayHiTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply the root's layout params. The
    // view is then added by hand, so the returned root is the inflated layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.say_hi_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static SayHiTipLayoutBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      AppCompatImageView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.anim_view;
      View animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      // The root is cast here, so bind requires the layout's top view to be a ConstraintLayout;
      // any other root type throws ClassCastException.
      return new SayHiTipLayoutBinding((ConstraintLayout) rootView,
          llCenter,
          ivTop,
          ivHand,
          animView);
    }
    // If iv_top and anim_view are both absent, the checks stop at iv_top, so the message carries
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
