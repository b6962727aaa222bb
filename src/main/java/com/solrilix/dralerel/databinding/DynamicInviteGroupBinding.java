/*
 * Wraps an already inflated invite-group row whose root must be a RelativeLayout, exposing an
 * invite text, a tips text and a group view. bind is the only factory; it requires four ids and
 * throws on the first one it cannot find. One of the required ids is the view_line1 image, which
 * the binding does not keep.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DynamicInviteGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View groupBt;

  @NonNull
  public final AppCompatTextView invitedGroupTv;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * Positions decide storage: invited_group_tv arrives as tvInvite and second_text as
   * tvInviteTips.
   */
  public DynamicInviteGroupBinding(@NonNull RelativeLayout rootView,
                                   @NonNull AppCompatImageView view_line1, @NonNull AppCompatTextView tvInvite,
                                   @NonNull AppCompatTextView tvInviteTips, @NonNull View view_line2) {
    this.rootView = rootView;
      this.invitedGroupTv = tvInvite;
      this.secondText = tvInviteTips;
      // groupBt takes the view_line2 argument. The first line image is passed in but is not stored.
      this.groupBt = view_line2;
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
  public static DynamicInviteGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_line1;
      AppCompatImageView view_line1 = rootView.findViewById(id);
      if (view_line1 == null) {
        break missingId;
      }
      id = R.id.invited_group_tv;
      AppCompatTextView invitedGroupTv = rootView.findViewById(id);
      if (invitedGroupTv == null) {
        break missingId;
      }
      id = R.id.second_text;
      AppCompatTextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      // group_bt is fetched as a plain View, so any view class under that id passes this check.
      id = R.id.group_bt;
      View groupBt = rootView.findViewById(id);
      if (groupBt == null) {
        break missingId;
      }
      // The four views must stay in this order to reach the constructor parameters that store
      // them.
      return new DynamicInviteGroupBinding((RelativeLayout) rootView, view_line1, invitedGroupTv, secondText, groupBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
