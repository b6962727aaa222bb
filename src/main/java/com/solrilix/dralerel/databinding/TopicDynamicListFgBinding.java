/*
 * Binds the topic moments list screen. inflate builds the layout resource and passes its root to
 * bind, which finds eleven views by id and stores them with the root. Those views are the tag
 * texts, the moments RecyclerView, the app bar, two title and follow text pairs, the back image
 * and the description. The private constructor is the only way in, so every binding carries all
 * eleven views as non-null final fields. Callers use getRoot as the content view and the fields to
 * fill and wire the screen.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of topic_dynamic_list_fg.xml, found by id when the layout is bound.
 */
public final class TopicDynamicListFgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tagNameText;

  @NonNull
  public final AppCompatTextView tagNameTitle;

  @NonNull
  public final AppCompatTextView tagDescText;

  @NonNull
  public final RecyclerView rvDynamiclist;

  @NonNull
  public final AppBarLayout ablUsercenter;

  @NonNull
  public final AppCompatTextView tvTopicTitleTop;

  @NonNull
  public final AppCompatTextView tvFollowTop;

  @NonNull
  public final AppCompatTextView tvTopicTitle;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView tvDesc;

  private TopicDynamicListFgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tagNameText,
      @NonNull AppCompatTextView tagNameTitle,
      @NonNull AppCompatTextView tagDescText,
      @NonNull RecyclerView rvDynamiclist,
      @NonNull AppBarLayout ablUsercenter,
      @NonNull AppCompatTextView tvTopicTitleTop,
      @NonNull AppCompatTextView tvFollowTop,
      @NonNull AppCompatTextView tvTopicTitle,
      @NonNull AppCompatTextView tvFollow,
      @NonNull ImageView ivBack,
      @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.tagNameText = tagNameText;
    this.tagNameTitle = tagNameTitle;
    this.tagDescText = tagDescText;
    this.rvDynamiclist = rvDynamiclist;
    this.ablUsercenter = ablUsercenter;
    this.tvTopicTitleTop = tvTopicTitleTop;
    this.tvFollowTop = tvFollowTop;
    this.tvTopicTitle = tvTopicTitle;
    this.tvFollow = tvFollow;
    this.ivBack = ivBack;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDynamicListFgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML's layout attributes on the root are not turned into layout params
    // for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDynamicListFgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root. When attachToParent is
    // set, the root is added to parent in a separate step, after parent has supplied its layout
    // params.
    View root = inflater.inflate(R.layout.topic_dynamic_list_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static TopicDynamicListFgBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // The checks run in field order, so when several views are missing the exception names the
      // first of them. For example, a layout lacking both rv_dynamiclist and tv_desc reports
      // rv_dynamiclist.
      id = R.id.tag_name_text;
      AppCompatTextView tagNameText = rootView.findViewById(id);
      if (tagNameText == null) {
        break missingId;
      }

      id = R.id.tag_name_title;
      AppCompatTextView tagNameTitle = rootView.findViewById(id);
      if (tagNameTitle == null) {
        break missingId;
      }

      id = R.id.tag_desc_text;
      AppCompatTextView tagDescText = rootView.findViewById(id);
      if (tagDescText == null) {
        break missingId;
      }

      id = R.id.rv_dynamiclist;
      RecyclerView rvDynamiclist = rootView.findViewById(id);
      if (rvDynamiclist == null) {
        break missingId;
      }

      id = R.id.abl_usercenter;
      AppBarLayout ablUsercenter = rootView.findViewById(id);
      if (ablUsercenter == null) {
        break missingId;
      }

      id = R.id.tv_topic_title_top;
      AppCompatTextView tvTopicTitleTop = rootView.findViewById(id);
      if (tvTopicTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_follow_top;
      AppCompatTextView tvFollowTop = rootView.findViewById(id);
      if (tvFollowTop == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      AppCompatTextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups returned views, and the cast requires
      // the layout's top view to be a ConstraintLayout.
      return new TopicDynamicListFgBinding((ConstraintLayout) rootView,
          tagNameText,
          tagNameTitle,
          tagDescText,
          rvDynamiclist,
          ablUsercenter,
          tvTopicTitleTop,
          tvFollowTop,
          tvTopicTitle,
          tvFollow,
          ivBack,
          tvDesc);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
