/*
 * Binds the twenty-six child views of the recomend_new_ui_layout resource to typed final fields.
 * These are two text views, then six groups each made of a ConstraintLayout, a SimpleDraweeView,
 * an image view and a text view, numbered 1 to 6. Inflation builds the tree from that resource,
 * and bind looks the ids up in that order. It throws with the resource name of the first absent
 * id, or returns an instance holding every view, with no state beyond these references.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of recomend_new_ui_layout.xml, found by id when the layout is bound.
 */
public final class RecomendNewUiLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to ConstraintLayout by bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * sdv1 and iv are both SimpleDraweeView but come from separate ids, sdv1 and iv, so they are two
   * different views in group 1.
   */
  @NonNull
  public final SimpleDraweeView sdv1;

  /**
   * In group 1 the image slot is a SimpleDraweeView and the text slot a TextView, while groups 2
   * to 6 use AppCompatImageView and AppCompatTextView. Code that handles all six groups through
   * one helper needs a shared supertype such as ImageView or TextView.
   */
  @NonNull
  public final SimpleDraweeView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final SimpleDraweeView sdv2;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final SimpleDraweeView sdv3;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final SimpleDraweeView sdv4;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final SimpleDraweeView sdv5;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final SimpleDraweeView sdv6;

  @NonNull
  public final AppCompatImageView iv6;

  @NonNull
  public final AppCompatTextView tv6;

  /**
   * Takes the root and the twenty-six views in the order bind finds them. Because most parameters
   * repeat the same four types, swapping two arguments would compile but assign the wrong views to
   * fields.
   */
  private RecomendNewUiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvSkip,
      @NonNull ConstraintLayout cl1,
      @NonNull SimpleDraweeView sdv1,
      @NonNull SimpleDraweeView iv,
      @NonNull TextView tv,
      @NonNull ConstraintLayout cl2,
      @NonNull SimpleDraweeView sdv2,
      @NonNull AppCompatImageView iv2,
      @NonNull AppCompatTextView tv2,
      @NonNull ConstraintLayout cl3,
      @NonNull SimpleDraweeView sdv3,
      @NonNull AppCompatImageView iv3,
      @NonNull AppCompatTextView tv3,
      @NonNull ConstraintLayout cl4,
      @NonNull SimpleDraweeView sdv4,
      @NonNull AppCompatImageView iv4,
      @NonNull AppCompatTextView tv4,
      @NonNull ConstraintLayout cl5,
      @NonNull SimpleDraweeView sdv5,
      @NonNull AppCompatImageView iv5,
      @NonNull AppCompatTextView tv5,
      @NonNull ConstraintLayout cl6,
      @NonNull SimpleDraweeView sdv6,
      @NonNull AppCompatImageView iv6,
      @NonNull AppCompatTextView tv6) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvSkip = tvSkip;
    this.cl1 = cl1;
    this.sdv1 = sdv1;
    this.iv = iv;
    this.tv = tv;
    this.cl2 = cl2;
    this.sdv2 = sdv2;
    this.iv2 = iv2;
    this.tv2 = tv2;
    this.cl3 = cl3;
    this.sdv3 = sdv3;
    this.iv3 = iv3;
    this.tv3 = tv3;
    this.cl4 = cl4;
    this.sdv4 = sdv4;
    this.iv4 = iv4;
    this.tv4 = tv4;
    this.cl5 = cl5;
    this.sdv5 = sdv5;
    this.iv5 = iv5;
    this.tv5 = tv5;
    this.cl6 = cl6;
    this.sdv6 = sdv6;
    this.iv6 = iv6;
    this.tv6 = tv6;
  }

  /**
   * Returns the inflated layout, not the parent given to inflate, even after it has been attached.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is left detached.
   */
  @NonNull
  public static RecomendNewUiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomendNewUiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here, and attaching is done by the addView below, so
    // bind always runs on the layout's own root.
    View root = inflater.inflate(R.layout.recomend_new_ui_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so lookups search only this layout's tree.
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static RecomendNewUiLayoutBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // The only way past the end of this block is a break, because the block otherwise finishes
    // with a return.
    missingId: {
      // findViewById searches the root and its descendants, and assigning to a typed local casts
      // the result. A view of another class under an id therefore throws ClassCastException
      // instead of the missing-view error.
      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.sdv1;
      SimpleDraweeView sdv1 = rootView.findViewById(id);
      if (sdv1 == null) {
        break missingId;
      }

      // The view under iv must be a SimpleDraweeView, unlike iv2 to iv6, which are read as
      // AppCompatImageView. An AppCompatImageView placed under iv would fail this cast.
      id = R.id.iv;
      SimpleDraweeView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.sdv2;
      SimpleDraweeView sdv2 = rootView.findViewById(id);
      if (sdv2 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.sdv3;
      SimpleDraweeView sdv3 = rootView.findViewById(id);
      if (sdv3 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Example: with groups 1 to 3 intact and cl4 absent, the break leaves id at R.id.cl4, and
      // the remaining eleven lookups for groups 4 to 6 are skipped.
      id = R.id.cl4;
      ConstraintLayout cl4 = rootView.findViewById(id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.sdv4;
      SimpleDraweeView sdv4 = rootView.findViewById(id);
      if (sdv4 == null) {
        break missingId;
      }

      id = R.id.iv4;
      AppCompatImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.cl5;
      ConstraintLayout cl5 = rootView.findViewById(id);
      if (cl5 == null) {
        break missingId;
      }

      id = R.id.sdv5;
      SimpleDraweeView sdv5 = rootView.findViewById(id);
      if (sdv5 == null) {
        break missingId;
      }

      id = R.id.iv5;
      AppCompatImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.cl6;
      ConstraintLayout cl6 = rootView.findViewById(id);
      if (cl6 == null) {
        break missingId;
      }

      id = R.id.sdv6;
      SimpleDraweeView sdv6 = rootView.findViewById(id);
      if (sdv6 == null) {
        break missingId;
      }

      id = R.id.iv6;
      AppCompatImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.tv6;
      AppCompatTextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a ConstraintLayout fails
      // here only once all twenty-six views have been found.
      return new RecomendNewUiLayoutBinding((ConstraintLayout) rootView,
          tvConfirm,
          tvSkip,
          cl1,
          sdv1,
          iv,
          tv,
          cl2,
          sdv2,
          iv2,
          tv2,
          cl3,
          sdv3,
          iv3,
          tv3,
          cl4,
          sdv4,
          iv4,
          tv4,
          cl5,
          sdv5,
          iv5,
          tv5,
          cl6,
          sdv6,
          iv6,
          tv6);
    }
    // Resolves the id kept at the break into its full resource name, so the message shows the
    // missing view's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches the exception here, so callers of bind and of either inflate method receive
    // it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
