/*
 * Binds the profile page layout to seventeen typed fields. inflate creates the view tree and hands
 * it to bind, which looks up every id in a fixed order, stops at the first one not present and
 * throws with its resource name, and otherwise passes all seventeen views to the private
 * constructor. Only four fields carry a specific class; the other thirteen are plain View, so the
 * layout may change their classes freely. The holder keeps what it found and never searches again,
 * so it belongs to the one tree it was bound to.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of activity_mine_layout.xml, found by id when the layout is bound.
 */
public final class ActivityMineLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so any other root class
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mineNickName;

  @NonNull
  public final AppCompatTextView mineUserId;

  @NonNull
  public final SimpleDraweeView mineHeader;

  @NonNull
  public final AppCompatImageView back;

  /**
   * This and every field after it are plain View, so a caller that needs a text or image method
   * must cast the view itself.
   */
  @NonNull
  public final View mineUserInfo;

  @NonNull
  public final View mineIdCopy;

  @NonNull
  public final View mineCloseFriend;

  @NonNull
  public final View mineAttention;

  @NonNull
  public final View mineFans;

  @NonNull
  public final View mineBuddy;

  @NonNull
  public final View mineTask;

  @NonNull
  public final View mineIncome;

  @NonNull
  public final View mineRecharge;

  @NonNull
  public final View mineInvitationWithPrize;

  @NonNull
  public final View mineMyActivity;

  @NonNull
  public final View mineOnlineService;

  @NonNull
  public final View mineSettings;

  /**
   * Private, so instances come only from bind, after each of the seventeen lookups has returned a
   * non-null view.
   */
  private ActivityMineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mineNickName,
      @NonNull AppCompatTextView mineUserId,
      @NonNull SimpleDraweeView mineHeader,
      @NonNull AppCompatImageView back,
      @NonNull View mineUserInfo,
      @NonNull View mineIdCopy,
      @NonNull View mineCloseFriend,
      @NonNull View mineAttention,
      @NonNull View mineFans,
      @NonNull View mineBuddy,
      @NonNull View mineTask,
      @NonNull View mineIncome,
      @NonNull View mineRecharge,
      @NonNull View mineInvitationWithPrize,
      @NonNull View mineMyActivity,
      @NonNull View mineOnlineService,
      @NonNull View mineSettings) {
    this.rootView = rootView;
    this.mineNickName = mineNickName;
    this.mineUserId = mineUserId;
    this.mineHeader = mineHeader;
    this.back = back;
    this.mineUserInfo = mineUserInfo;
    this.mineIdCopy = mineIdCopy;
    this.mineCloseFriend = mineCloseFriend;
    this.mineAttention = mineAttention;
    this.mineFans = mineFans;
    this.mineBuddy = mineBuddy;
    this.mineTask = mineTask;
    this.mineIncome = mineIncome;
    this.mineRecharge = mineRecharge;
    this.mineInvitationWithPrize = mineInvitationWithPrize;
    this.mineMyActivity = mineMyActivity;
    this.mineOnlineService = mineOnlineService;
    this.mineSettings = mineSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not generated from any container and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the root's XML layout params be resolved against it; attaching is
    // always done by the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ActivityMineLayoutBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // A break leaves this labelled block with id still set to the failed lookup, skipping the
    // return and reaching the exception.
    missingId: {
      id = R.id.mine_nick_name;
      // findViewById searches rootView and all its descendants, and the assignment casts, so an id
      // held by a view that is not an AppCompatTextView throws ClassCastException rather than
      // breaking.
      AppCompatTextView mineNickName = rootView.findViewById(id);
      if (mineNickName == null) {
        break missingId;
      }

      id = R.id.mine_user_id;
      AppCompatTextView mineUserId = rootView.findViewById(id);
      if (mineUserId == null) {
        break missingId;
      }

      id = R.id.mine_header;
      SimpleDraweeView mineHeader = rootView.findViewById(id);
      if (mineHeader == null) {
        break missingId;
      }

      id = R.id.back;
      // Must resolve to an AppCompatImageView or a subclass; of the views after it, none needs
      // more than View.
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mine_user_info;
      // Any view class passes this and the lookups below, so only a missing id can end them early.
      View mineUserInfo = rootView.findViewById(id);
      if (mineUserInfo == null) {
        break missingId;
      }

      id = R.id.mine_id_copy;
      View mineIdCopy = rootView.findViewById(id);
      if (mineIdCopy == null) {
        break missingId;
      }

      id = R.id.mine_close_friend;
      View mineCloseFriend = rootView.findViewById(id);
      if (mineCloseFriend == null) {
        break missingId;
      }

      id = R.id.mine_attention;
      View mineAttention = rootView.findViewById(id);
      if (mineAttention == null) {
        break missingId;
      }

      id = R.id.mine_fans;
      View mineFans = rootView.findViewById(id);
      if (mineFans == null) {
        break missingId;
      }

      id = R.id.mine_buddy;
      View mineBuddy = rootView.findViewById(id);
      if (mineBuddy == null) {
        break missingId;
      }

      id = R.id.mine_task;
      View mineTask = rootView.findViewById(id);
      if (mineTask == null) {
        break missingId;
      }

      id = R.id.mine_income;
      View mineIncome = rootView.findViewById(id);
      if (mineIncome == null) {
        break missingId;
      }

      id = R.id.mine_recharge;
      View mineRecharge = rootView.findViewById(id);
      if (mineRecharge == null) {
        break missingId;
      }

      id = R.id.mine_invitation_with_prize;
      View mineInvitationWithPrize = rootView.findViewById(id);
      if (mineInvitationWithPrize == null) {
        break missingId;
      }

      id = R.id.mine_my_activity;
      View mineMyActivity = rootView.findViewById(id);
      if (mineMyActivity == null) {
        break missingId;
      }

      id = R.id.mine_online_service;
      View mineOnlineService = rootView.findViewById(id);
      if (mineOnlineService == null) {
        break missingId;
      }

      id = R.id.mine_settings;
      View mineSettings = rootView.findViewById(id);
      if (mineSettings == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found; the root cast to ConstraintLayout
      // happens last, after every id check.
      return new ActivityMineLayoutBinding((ConstraintLayout) rootView,
          mineNickName,
          mineUserId,
          mineHeader,
          back,
          mineUserInfo,
          mineIdCopy,
          mineCloseFriend,
          mineAttention,
          mineFans,
          mineBuddy,
          mineTask,
          mineIncome,
          mineRecharge,
          mineInvitationWithPrize,
          mineMyActivity,
          mineOnlineService,
          mineSettings);
    }
    // getResourceName gives a name of the form package:id/mine_fans, so a layout holding the first
    // eight views but not mine_fans reports mine_fans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
