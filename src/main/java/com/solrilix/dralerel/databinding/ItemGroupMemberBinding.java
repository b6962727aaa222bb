/*
 * Wraps the item_group_member layout, rooted in a ConstraintLayout: inflate creates the views and
 * passes the root to bind, which finds five children by id and hands them to a private
 * constructor. Fields are final, so a binding keeps the views it was created with. A missing child
 * makes bind throw a NullPointerException naming the first absent id.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.view.AvatarFrameView;

/**
 * Holds the views of item_group_member.xml, found by id when the layout is bound.
 */
public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AvatarFrameView found under R.id.sdv_item_group_member; the field has that type, so its own
   * methods are usable without a cast.
   */
  @NonNull
  public final AvatarFrameView sdvItemGroupMember;

  @NonNull
  public final AppCompatTextView actItemGroupMemberName;

  @NonNull
  public final AppCompatTextView aciItemGroupMemberSgin;

  @NonNull
  public final AppCompatImageView aciItemGroupMemberHi;

  @NonNull
  public final AppCompatTextView actItemGroupMemberLord;

  /**
   * Three arguments are AppCompatTextViews, so swapping actItemGroupMemberName,
   * aciItemGroupMemberSgin or actItemGroupMemberLord still compiles but binds the wrong view.
   */
  private ItemGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView sdvItemGroupMember,
      @NonNull AppCompatTextView actItemGroupMemberName,
      @NonNull AppCompatTextView aciItemGroupMemberSgin,
      @NonNull AppCompatImageView aciItemGroupMemberHi,
      @NonNull AppCompatTextView actItemGroupMemberLord) {
    this.rootView = rootView;
    this.sdvItemGroupMember = sdvItemGroupMember;
    this.actItemGroupMemberName = actItemGroupMemberName;
    this.aciItemGroupMemberSgin = aciItemGroupMemberSgin;
    this.aciItemGroupMemberHi = aciItemGroupMemberHi;
    this.actItemGroupMemberLord = actItemGroupMemberLord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs; parent is
    // still passed so layout params are built for it.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // attaching happens before bind, so a missing child throws after the view is already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // A null rootView throws NullPointerException here; a view of a different type under an id
      // throws ClassCastException at the assignment.
      id = R.id.sdv_item_group_member;
      AvatarFrameView sdvItemGroupMember = rootView.findViewById(id);
      if (sdvItemGroupMember == null) {
        break missingId;
      }

      id = R.id.act_item_group_member_name;
      AppCompatTextView actItemGroupMemberName = rootView.findViewById(id);
      if (actItemGroupMemberName == null) {
        break missingId;
      }

      id = R.id.aci_item_group_member_sgin;
      AppCompatTextView aciItemGroupMemberSgin = rootView.findViewById(id);
      if (aciItemGroupMemberSgin == null) {
        break missingId;
      }

      id = R.id.aci_item_group_member_hi;
      AppCompatImageView aciItemGroupMemberHi = rootView.findViewById(id);
      if (aciItemGroupMemberHi == null) {
        break missingId;
      }

      // Last check; if both aci_item_group_member_hi and act_item_group_member_lord are absent,
      // the message names only aci_item_group_member_hi.
      id = R.id.act_item_group_member_lord;
      AppCompatTextView actItemGroupMemberLord = rootView.findViewById(id);
      if (actItemGroupMemberLord == null) {
        break missingId;
      }

      return new ItemGroupMemberBinding((ConstraintLayout) rootView,
          sdvItemGroupMember,
          actItemGroupMemberName,
          aciItemGroupMemberSgin,
          aciItemGroupMemberHi,
          actItemGroupMemberLord);
    }
    // Full resource name of the failing id, for example <package>:id/act_item_group_member_name;
    // an id the resources don't know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
