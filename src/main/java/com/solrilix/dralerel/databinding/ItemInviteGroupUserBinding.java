/*
 * Binds a RelativeLayout root to six children, including an AvatarFrameView from the app's own
 * widget package. bind finds each by id in order and builds the binding only when all six exist;
 * otherwise it throws with the name of the first id not found.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.view.AvatarFrameView;

/**
 * Holds the views of item_invite_group_user.xml, found by id when the layout is bound.
 */
public final class ItemInviteGroupUserBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the narrowed return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarFrameView itemInfoAvatar;

  @NonNull
  public final AppCompatImageView statusImg;

  @NonNull
  public final AppCompatTextView itemInfoName;

  @NonNull
  public final AppCompatTextView itemTime;

  @NonNull
  public final AppCompatImageView itemSelect;

  @NonNull
  public final AppCompatTextView itemInfoInvite;

  /**
   * Private; bind is the only caller, so every view argument is known to be non-null.
   */
  private ItemInviteGroupUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarFrameView itemInfoAvatar,
      @NonNull AppCompatImageView statusImg,
      @NonNull AppCompatTextView itemInfoName,
      @NonNull AppCompatTextView itemTime,
      @NonNull AppCompatImageView itemSelect,
      @NonNull AppCompatTextView itemInfoInvite) {
    this.rootView = rootView;
    this.itemInfoAvatar = itemInfoAvatar;
    this.statusImg = statusImg;
    this.itemInfoName = itemInfoName;
    this.itemTime = itemTime;
    this.itemSelect = itemSelect;
    this.itemInfoInvite = itemInfoInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ItemInviteGroupUserBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // The view at this id must be an AvatarFrameView or a subclass; any other class throws
      // ClassCastException on assignment, before the null check.
      id = R.id.item_info_avatar;
      AvatarFrameView itemInfoAvatar = rootView.findViewById(id);
      if (itemInfoAvatar == null) {
        break missingId;
      }

      id = R.id.status_img;
      AppCompatImageView statusImg = rootView.findViewById(id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.item_info_name;
      AppCompatTextView itemInfoName = rootView.findViewById(id);
      if (itemInfoName == null) {
        break missingId;
      }

      id = R.id.item_time;
      AppCompatTextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // item_select and status_img are both AppCompatImageView, so swapping their ids in the
      // layout would bind without error but to the other view.
      id = R.id.item_select;
      AppCompatImageView itemSelect = rootView.findViewById(id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.item_info_invite;
      AppCompatTextView itemInfoInvite = rootView.findViewById(id);
      if (itemInfoInvite == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another layout type throws ClassCastException
      // only here, after all children were found.
      return new ItemInviteGroupUserBinding((RelativeLayout) rootView,
          itemInfoAvatar,
          statusImg,
          itemInfoName,
          itemTime,
          itemSelect,
          itemInfoInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
