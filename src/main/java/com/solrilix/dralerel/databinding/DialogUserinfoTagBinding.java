/*
 * Binds the user-info tag dialog, from a new inflation or an existing root, and keeps all six
 * child views it looks up. These are a close image, a second image, a title and a tag text, a
 * content list and a height text. inflate delegates to bind, which requires every id, throws on
 * the first absent one with its resource name, and passes the views on by position.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogUserinfoTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivUserinfoTagClose;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatTextView aivUserinfoTagTitle;

  @NonNull
  public final AppCompatTextView aivUserinfoTag;

  @NonNull
  public final RecyclerView rvUserinfoContent;

  @NonNull
  public final AppCompatTextView atvItemUserTagHight;

  /**
   * Parameter names, positions, fields and ids all line up here, so each field holds the view with
   * the matching id, and nothing bind finds is dropped.
   */
  public DialogUserinfoTagBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatImageView aivUserinfoTagClose,
                                  @NonNull AppCompatImageView secondImage,
                                  @NonNull AppCompatTextView aivUserinfoTagTitle,
                                  @NonNull AppCompatTextView aivUserinfoTag,
                                  @NonNull RecyclerView rvUserinfoContent,
      @NonNull AppCompatTextView atvItemUserTagHight) {
    this.rootView = rootView;
      this.aivUserinfoTagClose = aivUserinfoTagClose;
      this.secondImage = secondImage;
      this.aivUserinfoTagTitle = aivUserinfoTagTitle;
      this.aivUserinfoTag = aivUserinfoTag;
      // rvUserinfoContent is the only list here, so the tag adapter is attached to this view.
      this.rvUserinfoContent = rvUserinfoContent;
    this.atvItemUserTagHight = atvItemUserTagHight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserinfoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserinfoTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_userinfo_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogUserinfoTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order follows the constructor's parameter order, which matters because the two
      // image views share a type and would still compile if swapped.
      id = R.id.aiv_userinfo_tag_close;
      AppCompatImageView aivUserinfoTagClose = rootView.findViewById(id);
      if (aivUserinfoTagClose == null) {
        break missingId;
      }
      id = R.id.second_image;
      AppCompatImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }
      id = R.id.aiv_userinfo_tag_title;
      AppCompatTextView aivUserinfoTagTitle = rootView.findViewById(id);
      if (aivUserinfoTagTitle == null) {
        break missingId;
      }
      id = R.id.aiv_userinfo_tag;
      AppCompatTextView aivUserinfoTag = rootView.findViewById(id);
      if (aivUserinfoTag == null) {
        break missingId;
      }
      id = R.id.rv_userinfo_content;
      RecyclerView rvUserinfoContent = rootView.findViewById(id);
      if (rvUserinfoContent == null) {
        break missingId;
      }
      // The height text is the last required view; if only it is missing, the five lookups before
      // it succeed and the exception names atv_item_user_tag_hight.
      id = R.id.atv_item_user_tag_hight;
      AppCompatTextView atvItemUserTagHight = rootView.findViewById(id);
      if (atvItemUserTagHight == null) {
        break missingId;
      }
      // Passing a root that is not a ConstraintLayout fails on this cast after all six lookups
      // succeed.
      return new DialogUserinfoTagBinding((ConstraintLayout) rootView, aivUserinfoTagClose, secondImage, aivUserinfoTagTitle, aivUserinfoTag, rvUserinfoContent, atvItemUserTagHight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
