/*
 * Wraps layout_avatarfailed: a ConstraintLayout root with two text views and four SimpleDraweeView
 * images found by id. Both inflate overloads funnel into bind, so inflation and lookup share one
 * path and one failure rule. bind stops at the first missing id and throws NullPointerException
 * with its resource name; otherwise every field is set and non-null.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of layout_avatarfailed.xml, found by id when the layout is bound.
 */
public final class LayoutAvatarfailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvAvatarfailedSubmit;

  @NonNull
  public final AppCompatTextView atvAvatarfailedCancel;

  @NonNull
  public final SimpleDraweeView aivAvatarfailed1;

  @NonNull
  public final SimpleDraweeView aivAvatarfailed2;

  @NonNull
  public final SimpleDraweeView aivAvatarfailed3;

  @NonNull
  public final SimpleDraweeView sivAvatarfiladed;

  private LayoutAvatarfailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvAvatarfailedSubmit,
      @NonNull AppCompatTextView atvAvatarfailedCancel,
      @NonNull SimpleDraweeView aivAvatarfailed1,
      @NonNull SimpleDraweeView aivAvatarfailed2,
      @NonNull SimpleDraweeView aivAvatarfailed3,
      @NonNull SimpleDraweeView sivAvatarfiladed) {
    this.rootView = rootView;
    this.atvAvatarfailedSubmit = atvAvatarfailedSubmit;
    this.atvAvatarfailedCancel = atvAvatarfailedCancel;
    this.aivAvatarfailed1 = aivAvatarfailed1;
    this.aivAvatarfailed2 = aivAvatarfailed2;
    this.aivAvatarfailed3 = aivAvatarfailed3;
    this.sivAvatarfiladed = sivAvatarfiladed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarfailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent ignores the root's layout_* attributes, so the caller attaches and
    // sizes the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarfailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root takes parent's LayoutParams but is attached by hand below, so inflate returns the
    // root, not parent. With attachToParent true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_avatarfailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static LayoutAvatarfailedBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // Checks run in this order: submit, cancel, the three numbered images, then
      // siv_avatarfiladed. The first gap in this order is the one reported.
      id = R.id.atv_avatarfailed_submit;
      AppCompatTextView atvAvatarfailedSubmit = rootView.findViewById(id);
      if (atvAvatarfailedSubmit == null) {
        break missingId;
      }

      id = R.id.atv_avatarfailed_cancel;
      AppCompatTextView atvAvatarfailedCancel = rootView.findViewById(id);
      if (atvAvatarfailedCancel == null) {
        break missingId;
      }

      id = R.id.aiv_avatarfailed1;
      SimpleDraweeView aivAvatarfailed1 = rootView.findViewById(id);
      if (aivAvatarfailed1 == null) {
        break missingId;
      }

      id = R.id.aiv_avatarfailed2;
      SimpleDraweeView aivAvatarfailed2 = rootView.findViewById(id);
      if (aivAvatarfailed2 == null) {
        break missingId;
      }

      id = R.id.aiv_avatarfailed3;
      SimpleDraweeView aivAvatarfailed3 = rootView.findViewById(id);
      if (aivAvatarfailed3 == null) {
        break missingId;
      }

      id = R.id.siv_avatarfiladed;
      SimpleDraweeView sivAvatarfiladed = rootView.findViewById(id);
      if (sivAvatarfiladed == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated or passed root has
      // another type.
      return new LayoutAvatarfailedBinding((ConstraintLayout) rootView,
          atvAvatarfailedSubmit,
          atvAvatarfailedCancel,
          aivAvatarfailed1,
          aivAvatarfailed2,
          aivAvatarfailed3,
          sivAvatarfiladed);
    }
    // Example: with aiv_avatarfailed2 absent, submit, cancel and aiv_avatarfailed1 are found, and
    // the break leaves id at R.id.aiv_avatarfailed2, which the exception names. getResourceName
    // itself throws if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
