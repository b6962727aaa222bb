/*
 * Binds the guide layout, whose root is a FrameLayout, to typed fields for its title and content
 * text views. Callers can pass a LayoutInflater to inflate, which inflates the layout and then
 * calls bind. They can also pass an already inflated view straight to bind. bind resolves each id
 * in turn and builds the instance only when every view is found; otherwise it throws with the
 * resource name of the missing id.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

/**
 * Holds the views of left_bottom_guide_layout.xml, found by id when the layout is bound.
 */
public final class LeftBottomGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  private LeftBottomGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftBottomGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftBottomGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the value handed to bind.
    // addView then attaches it only when asked, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.left_bottom_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static LeftBottomGuideLayoutBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LeftBottomGuideLayoutBinding((FrameLayout) rootView,
          tvTitle,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
