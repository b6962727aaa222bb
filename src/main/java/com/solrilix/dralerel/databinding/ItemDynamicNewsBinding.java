/*
 * Gathers the child views of an inflated layout whose root is a LinearLayout into public final
 * fields. bind looks up eleven ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find; otherwise it hands the views to the constructor, which stores them.
 * getRoot returns the root that bind was given.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemDynamicNewsBinding implements ViewBinding {
  /**
   * The row's root; bind casts its argument to LinearLayout, so a root of another type is
   * rejected.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  /**
   * Held as a plain View, so whatever view sits under R.id.line_view is accepted without a type
   * check.
   */
  @NonNull
  public final View lineView;

  /**
   * Arguments are positional and several share a type (three ImageViews, three SimpleDraweeViews,
   * three TextViews), so swapping two of a kind compiles but fills the wrong field.
   */
  public ItemDynamicNewsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull ImageView statusView,
      @NonNull ImageView badge, @NonNull SimpleDraweeView cover,
      @NonNull ImageView icon, @NonNull LinearLayout contentLayout,
      @NonNull SimpleDraweeView image, @NonNull TextView subtitle,
      @NonNull TextView timeText, @NonNull TextView title, @NonNull View lineView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.cover = cover;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.image = image;
    this.subtitle = subtitle;
    this.timeText = timeText;
    this.title = title;
    this.lineView = lineView;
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
  public static ItemDynamicNewsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a forward jump: a failed lookup breaks past the return to the error
    // code below, with id still set to the failing id.
    missingId: {
      id = R.id.avatar;
      // A null rootView throws NullPointerException here; a view of the wrong type under an id
      // throws ClassCastException at the assignment rather than the missing-view error.
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.status_view;
      ImageView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.cover;
      SimpleDraweeView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      // The row's content is its root (id root), the view the holder shows and the adapter's
      // click handler knows by id.
      id = R.id.root;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }
      // Reached only once all eleven lookups succeed; the LinearLayout cast comes last, so a wrong
      // root type shows up as ClassCastException only when every child exists.
      return new ItemDynamicNewsBinding((LinearLayout) rootView, avatar, statusView, badge, cover, icon, contentLayout, image, subtitle, timeText, title, lineView);
    }
    // Resolves the failing id to its full name, for example <package>:id/badge when badge is
    // absent; an id the resources don't know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
