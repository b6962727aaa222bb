/*
 * Binds an inflated layout_new_gold_task tree: bind looks up an image, a ProgressBar and two text
 * views by id under a plain View root and stores them in final fields. The class offers bind only,
 * so the caller supplies the inflated root. A missing id stops the lookups and throws
 * NullPointerException naming it.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of layout_new_gold_task.xml, found by id when the layout is bound.
 */
public final class LayoutNewGoldTaskBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView aptMainRecharge;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvBottomHint;

  /**
   * cl_top_tips must be an AppCompatTextView or a subclass, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView clTopTips;

  private LayoutNewGoldTaskBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView aptMainRecharge,
      @NonNull ProgressBar progress,
      @NonNull AppCompatTextView tvBottomHint,
      @NonNull AppCompatTextView clTopTips) {
    this.rootView = rootView;
    this.aptMainRecharge = aptMainRecharge;
    this.progress = progress;
    this.tvBottomHint = tvBottomHint;
    this.clTopTips = clTopTips;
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
  public static LayoutNewGoldTaskBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.apt_main_recharge;
      SimpleDraweeView aptMainRecharge = rootView.findViewById(id);
      if (aptMainRecharge == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint;
      AppCompatTextView tvBottomHint = rootView.findViewById(id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.cl_top_tips;
      AppCompatTextView clTopTips = rootView.findViewById(id);
      if (clTopTips == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any root type is accepted here and only the four
      // children are checked.
      return new LayoutNewGoldTaskBinding((View) rootView,
          aptMainRecharge,
          progress,
          tvBottomHint,
          clTopTips);
    }
    // Example: with progress missing, apt_main_recharge is found, id holds R.id.progress at the
    // break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
