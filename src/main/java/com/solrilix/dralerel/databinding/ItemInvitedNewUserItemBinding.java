package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

/**
 * Holds the views of item_invited_new_user_item.xml, found by id when the layout is bound.
 */
public final class ItemInvitedNewUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView invitedGroupTv;

  @NonNull
  public final AppCompatTextView groupBt;

  private ItemInvitedNewUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView invitedGroupTv,
      @NonNull AppCompatTextView groupBt) {
    this.rootView = rootView;
    this.invitedGroupTv = invitedGroupTv;
    this.groupBt = groupBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ItemInvitedNewUserItemBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.invited_group_tv;
      AppCompatTextView invitedGroupTv = rootView.findViewById(id);
      if (invitedGroupTv == null) {
        break missingId;
      }

      id = R.id.group_bt;
      AppCompatTextView groupBt = rootView.findViewById(id);
      if (groupBt == null) {
        break missingId;
      }

      return new ItemInvitedNewUserItemBinding((LinearLayout) rootView,
          invitedGroupTv,
          groupBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
