/*
 * Binds the quick-reply list dialog, either from a freshly inflated layout or from an existing
 * root, and exposes two lists, an image and two text views. bind requires seven ids in a fixed
 * order and throws on the first it cannot find. The clear and edit texts are required, but the
 * constructor does not keep them.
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

public final class DialogQuickreplylistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final AppCompatTextView atvQuickreplylistClose;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView atvQuickreplylistAdd;

  @NonNull
  public final RecyclerView atvQuickreplylistList;

  /**
   * The first three views are matched by position, not name: atv_quickreplylist_close arrives as
   * atvTitle, icon_image as ivClose and reply_list as rclView. atvClear and atvEdit are accepted
   * and then dropped.
   */
  public DialogQuickreplylistBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatTextView atvTitle, @NonNull AppCompatImageView ivClose,
                                     @NonNull RecyclerView rclView, @NonNull AppCompatTextView atvClear,
                                     @NonNull AppCompatTextView atvEdit,
      @NonNull AppCompatTextView atvQuickreplylistAdd,
      @NonNull RecyclerView atvQuickreplylistList) {
    this.rootView = rootView;
      this.atvQuickreplylistClose = atvTitle;
      this.iconImage = ivClose;
      this.replyList = rclView;
    // The last two arguments share their field names, so these assignments read straight across.
    // Both replyList and atvQuickreplylistList are RecyclerViews, so an adapter meant for one must
    // be set on the right field.
    this.atvQuickreplylistAdd = atvQuickreplylistAdd;
    this.atvQuickreplylistList = atvQuickreplylistList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickreplylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickreplylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quickreplylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogQuickreplylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atv_quickreplylist_close;
      AppCompatTextView atvQuickreplylistClose = rootView.findViewById(id);
      if (atvQuickreplylistClose == null) {
        break missingId;
      }
      id = R.id.icon_image;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.reply_list;
      RecyclerView replyList = rootView.findViewById(id);
      if (replyList == null) {
        break missingId;
      }
      // A layout lacking atv_clear or atv_edit makes bind throw here, even though neither view is
      // reachable from the binding afterward.
      id = R.id.atv_clear;
      AppCompatTextView atvClear = rootView.findViewById(id);
      if (atvClear == null) {
        break missingId;
      }
      id = R.id.atv_edit;
      AppCompatTextView atvEdit = rootView.findViewById(id);
      if (atvEdit == null) {
        break missingId;
      }
      id = R.id.atv_quickreplylist_add;
      AppCompatTextView atvQuickreplylistAdd = rootView.findViewById(id);
      if (atvQuickreplylistAdd == null) {
        break missingId;
      }
      id = R.id.atv_quickreplylist_list;
      RecyclerView atvQuickreplylistList = rootView.findViewById(id);
      if (atvQuickreplylistList == null) {
        break missingId;
      }
      // The root cast requires a ConstraintLayout at the top of the layout; any other root fails
      // with a ClassCastException once every id has been found.
      return new DialogQuickreplylistBinding((ConstraintLayout) rootView, atvQuickreplylistClose, iconImage, replyList, atvClear, atvEdit, atvQuickreplylistAdd, atvQuickreplylistList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
