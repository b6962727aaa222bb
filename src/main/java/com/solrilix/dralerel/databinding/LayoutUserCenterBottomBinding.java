/*
 * Wraps the view tree of R.layout.layout_user_center_bottom with its root and four image views
 * held as final fields. inflate builds the tree and hands it to bind, which finds each view by id
 * in order. bind constructs the binding only once all four are present and throws on the first one
 * that is absent.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

/**
 * Holds the views of layout_user_center_bottom.xml, found by id when the layout is bound.
 */
public final class LayoutUserCenterBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four fields are all AppCompatImageView and are set once from lookups bind has already
   * checked, so none is null.
   */
  @NonNull
  public final AppCompatImageView ivStrikeBottom;

  @NonNull
  public final AppCompatImageView ivCallBottom;

  @NonNull
  public final AppCompatImageView ivChatBottom;

  @NonNull
  public final AppCompatImageView ivGiftBottom;

  private LayoutUserCenterBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStrikeBottom,
      @NonNull AppCompatImageView ivCallBottom,
      @NonNull AppCompatImageView ivChatBottom,
      @NonNull AppCompatImageView ivGiftBottom) {
    this.rootView = rootView;
    this.ivStrikeBottom = ivStrikeBottom;
    this.ivCallBottom = ivCallBottom;
    this.ivChatBottom = ivChatBottom;
    this.ivGiftBottom = ivGiftBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout's top view rather than parent;
   * when attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static LayoutUserCenterBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_center_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static LayoutUserCenterBottomBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // A failed check breaks out past the return to the throw, with id holding the id that was not
    // found.
    missingId: {
      id = R.id.iv_strike_bottom;
      AppCompatImageView ivStrikeBottom = rootView.findViewById(id);
      if (ivStrikeBottom == null) {
        break missingId;
      }

      id = R.id.iv_call_bottom;
      AppCompatImageView ivCallBottom = rootView.findViewById(id);
      if (ivCallBottom == null) {
        break missingId;
      }

      id = R.id.iv_chat_bottom;
      AppCompatImageView ivChatBottom = rootView.findViewById(id);
      if (ivChatBottom == null) {
        break missingId;
      }

      id = R.id.iv_gift_bottom;
      AppCompatImageView ivGiftBottom = rootView.findViewById(id);
      if (ivGiftBottom == null) {
        break missingId;
      }

      // Needs the bound view itself to be a ConstraintLayout, or ClassCastException is thrown
      // after the lookups pass.
      return new LayoutUserCenterBottomBinding((ConstraintLayout) rootView,
          ivStrikeBottom,
          ivCallBottom,
          ivChatBottom,
          ivGiftBottom);
    }
    // Reports by resource name; with iv_call_bottom and iv_gift_bottom both absent, only
    // iv_call_bottom is named, being checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
