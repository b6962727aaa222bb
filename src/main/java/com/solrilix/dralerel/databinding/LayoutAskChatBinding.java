/*
 * Binds an inflated layout_ask_chat tree: bind searches the ConstraintLayout root for six child
 * views by id and stores them in final fields. The class offers bind only, so the caller inflates
 * the layout or passes a view already in a tree. Every field is non-null once bind returns,
 * because a missing id throws instead of leaving a field empty.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.solrilix.dralerel.widget.RichTextView;

/**
 * Holds the views of layout_ask_chat.xml, found by id when the layout is bound.
 */
public final class LayoutAskChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAskHandup;

  @NonNull
  public final RichTextView rtvAskSexage;

  @NonNull
  public final SimpleDraweeView sivAskAvater;

  @NonNull
  public final AppCompatTextView tvAskName;

  @NonNull
  public final AppCompatTextView tvAskHint;

  @NonNull
  public final FlexboxLayout tvAskTags;

  private LayoutAskChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAskHandup,
      @NonNull RichTextView rtvAskSexage,
      @NonNull SimpleDraweeView sivAskAvater,
      @NonNull AppCompatTextView tvAskName,
      @NonNull AppCompatTextView tvAskHint,
      @NonNull FlexboxLayout tvAskTags) {
    this.rootView = rootView;
    this.ivAskHandup = ivAskHandup;
    this.rtvAskSexage = rtvAskSexage;
    this.sivAskAvater = sivAskAvater;
    this.tvAskName = tvAskName;
    this.tvAskHint = tvAskHint;
    this.tvAskTags = tvAskTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static LayoutAskChatBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing;
      // iv_ask_handup is checked first.
      id = R.id.iv_ask_handup;
      AppCompatImageView ivAskHandup = rootView.findViewById(id);
      if (ivAskHandup == null) {
        break missingId;
      }

      id = R.id.rtv_ask_sexage;
      RichTextView rtvAskSexage = rootView.findViewById(id);
      if (rtvAskSexage == null) {
        break missingId;
      }

      id = R.id.siv_ask_avater;
      SimpleDraweeView sivAskAvater = rootView.findViewById(id);
      if (sivAskAvater == null) {
        break missingId;
      }

      id = R.id.tv_ask_name;
      AppCompatTextView tvAskName = rootView.findViewById(id);
      if (tvAskName == null) {
        break missingId;
      }

      id = R.id.tv_ask_hint;
      AppCompatTextView tvAskHint = rootView.findViewById(id);
      if (tvAskHint == null) {
        break missingId;
      }

      id = R.id.tv_ask_tags;
      // The typed assignment casts the found view, so a tv_ask_tags that is not a FlexboxLayout
      // throws ClassCastException rather than breaking out.
      FlexboxLayout tvAskTags = rootView.findViewById(id);
      if (tvAskTags == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a different root type throws even when all
      // six children exist.
      return new LayoutAskChatBinding((ConstraintLayout) rootView,
          ivAskHandup,
          rtvAskSexage,
          sivAskAvater,
          tvAskName,
          tvAskHint,
          tvAskTags);
    }
    // Example: if only tv_ask_hint is missing, the first four lookups pass and the break leaves id
    // at R.id.tv_ask_hint. That name then appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
