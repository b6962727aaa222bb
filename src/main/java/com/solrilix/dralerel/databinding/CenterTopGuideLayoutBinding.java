/*
 * Inflates or binds the top guide layout, a LinearLayout with a title text and a content text.
 * Both inflate overloads hand the inflated root to bind, which finds tv_title, then tv_content,
 * and throws NullPointerException naming the first one that is absent. With the one-argument
 * overload the returned root has no parent.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.amigo.together.pw.R;

public final class CenterTopGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  public CenterTopGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterTopGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterTopGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching happens
    // through addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.center_top_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTopGuideLayoutBinding bind(@NonNull View rootView) {
    // Casting to LinearLayout happens before the lookups, so a wrong root type surfaces as
    // ClassCastException rather than as a missing id.
    return new CenterTopGuideLayoutBinding((LinearLayout) rootView,
        find(rootView, R.id.tv_title),
        find(rootView, R.id.tv_content));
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
