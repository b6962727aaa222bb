/*
 * Binds a layout whose root is a ScrollView by looking up its child views and holding them as
 * final fields. There is no inflate method, so callers inflate the layout themselves and pass the
 * root to bind. bind makes forty-three findViewById calls in a fixed order and stops at the first
 * one that returns null. When every lookup succeeds, bind casts the root to ScrollView and passes
 * the root and all found views to the constructor in that same order. A failed lookup leaves its
 * id in a local variable, which bind turns into a resource name for the NullPointerException
 * message.
 */
package com.solrilix.dralerel.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import com.amigo.together.pw.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 我的主页视图
 */
public final class FragmentMineLayoutBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ScrollView; getRoot returns it.
     */
    @NonNull
    public final ScrollView rootScrollView;
    /**
     * A Fresco SimpleDraweeView found by mine_header. As the first lookup, its absence is reported
     * before any other.
     */
    @NonNull
    public final SimpleDraweeView mineHeader;
    /**
     * Declared as a plain View, so any view class with the modify_info_meet_friend id satisfies
     * the lookup without a cast failure.
     */
    @NonNull
    public final View modifyInfoMeetFriend;
    /**
     * Also a plain View, like mineIncome, so code using it can call only View methods without
     * casting.
     */
    @NonNull
    public final View mineInfoNext;
    /**
     * mineAttention, mineBuddy, mineCloseFriend and mineFans are all LinearLayouts. They are
     * interleaved with TextView parameters in the constructor, so their positions in the call
     * matter.
     */
    @NonNull
    public final LinearLayout mineAttention;
    @NonNull
    public final TextView mineNickName;
    @NonNull
    public final LinearLayout mineBuddy;
    /**
     * mineNickName and mineUserId are plain TextViews filled by the mine_nick_name and
     * mine_user_id lookups.
     */
    @NonNull
    public final TextView mineUserId;
    @NonNull
    public final LinearLayout mineCloseFriend;
    /**
     * modifyInfoCertificationStatus and modifyCertificationStatusTv are two distinct TextViews
     * from two different ids, and both are kept.
     */
    @NonNull
    public final TextView modifyInfoCertificationStatus;
    @NonNull
    public final LinearLayout mineFans;
    /**
     * iStatusTv and mStatusTv are separate TextViews found by i_status_tv and m_status_tv. The
     * names differ by one letter, so check which one an edit targets.
     */
    @NonNull
    public final TextView iStatusTv;
    /**
     * A second SimpleDraweeView besides mineHeader. Both share a type, so only argument position
     * tells them apart.
     */
    @NonNull
    public final SimpleDraweeView avatarSvgBg;
    @NonNull
    public final ImageView mineIdCopy;
    @NonNull
    public final LinearLayout mineInvitationWithPrize;
    /**
     * An ImageView, not a layout, although it sits among the RelativeLayout entries in bind's
     * order.
     */
    @NonNull
    public final ImageView mineMyActivity;
    /**
     * mineOnlineService, mineRecharge, mineSettings and mineTask are RelativeLayouts, and the
     * fifth, sixth and seventh RelativeLayout fields share that type as well.
     */
    @NonNull
    public final RelativeLayout mineOnlineService;
    @NonNull
    public final RelativeLayout mineRecharge;
    @NonNull
    public final TextView mStatusTv;
    @NonNull
    public final RelativeLayout mineSettings;
    @NonNull
    public final RelativeLayout mineTask;
    /**
     * Also an ImageView, found by mine_user_info; mineIdCopy and mineMyActivity share its type.
     */
    @NonNull
    public final ImageView mineUserInfo;
    @NonNull
    public final RelativeLayout fifthRelativeLayout;
    /**
     * The only numbered LinearLayout field; the numbered RelativeLayouts are fifth, sixth and
     * seventh.
     */
    @NonNull
    public final LinearLayout sixthLinearLayout;
    @NonNull
    public final TextView modifyCertificationStatusTv;
    /**
     * A ConstraintLayout inside the ScrollView root, and a different object from the root itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * modifyInfoMeetFriendType and modifyInfoMeetFriendTime differ by one word and share the
     * TextView type.
     */
    @NonNull
    public final TextView modifyInfoMeetFriendType;
    @NonNull
    public final RelativeLayout sixthRelativeLayout;
    @NonNull
    public final RelativeLayout seventhRelativeLayout;
    @NonNull
    public final TextView modifyInfoMeetFriendTime;
    /**
     * A plain TextView, unlike the AppCompatTextView fields below. A layout that uses
     * AppCompatTextView under this id still works, since AppCompatTextView extends TextView.
     */
    @NonNull
    public final TextView mineCloseFriendNum;
    /**
     * A plain View like modifyInfoMeetFriend and mineInfoNext, so the layout may use any view
     * class for mine_income.
     */
    @NonNull
    public final View mineIncome;

    /**
     * The four AppCompatTextView fields come from the last four lookups in bind and the last four
     * constructor parameters.
     */
    @NonNull
    public final AppCompatTextView mineAttentionNum;

    @NonNull
    public final AppCompatTextView mineFansNum;

    @NonNull
    public final AppCompatTextView mineBuddyNum;

    @NonNull
    public final AppCompatTextView mineRechargeHint;

    /**
     * This constructor takes forty views but stores thirty-two. frameLayout, imageViewThird,
     * fourthImageView, textViewSixth, playImageView, textViewEighth, nineTextView and
     * imageViewTenth are dropped. Many parameters share a type, for example eleven TextViews and
     * nine RelativeLayouts, so the compiler cannot catch a reordered argument; keep calls in this
     * exact order.
     */
    public FragmentMineLayoutBinding(@NonNull ScrollView rootView,
            @NonNull SimpleDraweeView mineHeader,
            @NonNull View modifyInfoMeetFriend,
            @NonNull View mineInfoNext,
            @NonNull LinearLayout mineAttention,
            @NonNull TextView mineNickName,
            @NonNull LinearLayout mineBuddy,
            @NonNull TextView mineUserId,
            @NonNull LinearLayout mineCloseFriend,
            @NonNull TextView modifyInfoCertificationStatus,
            @NonNull LinearLayout mineFans,
            @NonNull TextView iStatusTv,
            @NonNull LinearLayout frameLayout,
            @NonNull SimpleDraweeView avatarSvgBg,
            @NonNull ImageView mineIdCopy,
            @NonNull LinearLayout mineInvitationWithPrize,
            @NonNull ImageView mineMyActivity,
            @NonNull RelativeLayout mineOnlineService,
            @NonNull RelativeLayout mineRecharge,
            @NonNull TextView mStatusTv,
            @NonNull RelativeLayout mineSettings,
            @NonNull ImageView imageViewThird,
            @NonNull RelativeLayout mineTask,
            @NonNull ImageView mineUserInfo,
            @NonNull ImageView fourthImageView,
            @NonNull TextView textViewSixth,
            @NonNull RelativeLayout fifthRelativeLayout,
            @NonNull LinearLayout sixthLinearLayout,
            @NonNull TextView modifyCertificationStatusTv,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView playImageView,
            @NonNull TextView modifyInfoMeetFriendType,
            @NonNull RelativeLayout sixthRelativeLayout,
            @NonNull TextView textViewEighth,
            @NonNull RelativeLayout seventhRelativeLayout,
            @NonNull TextView modifyInfoMeetFriendTime,
            @NonNull TextView nineTextView,
            @NonNull TextView mineCloseFriendNum,
            @NonNull ImageView imageViewTenth,
            @NonNull View mineIncome,
            @NonNull AppCompatTextView mineAttentionNum,
            @NonNull AppCompatTextView mineFansNum,
            @NonNull AppCompatTextView mineBuddyNum,
            @NonNull AppCompatTextView mineRechargeHint) {
        // Each field takes the parameter with the matching name.
        this.rootScrollView = rootView;
        this.mineHeader = mineHeader;
        this.modifyInfoMeetFriend = modifyInfoMeetFriend;
        this.mineInfoNext = mineInfoNext;
        this.mineAttention = mineAttention;
        this.mineNickName = mineNickName;
        this.mineBuddy = mineBuddy;
        this.mineUserId = mineUserId;
        this.mineCloseFriend = mineCloseFriend;
        this.modifyInfoCertificationStatus = modifyInfoCertificationStatus;
        this.mineFans = mineFans;
        this.iStatusTv = iStatusTv;
        this.avatarSvgBg = avatarSvgBg;
        this.mineIdCopy = mineIdCopy;
        this.mineInvitationWithPrize = mineInvitationWithPrize;
        this.mineMyActivity = mineMyActivity;
        this.mineOnlineService = mineOnlineService;
        this.mineRecharge = mineRecharge;
        this.mStatusTv = mStatusTv;
        this.mineSettings = mineSettings;
        this.mineTask = mineTask;
        this.mineUserInfo = mineUserInfo;
        this.fifthRelativeLayout = fifthRelativeLayout;
        this.sixthLinearLayout = sixthLinearLayout;
        this.modifyCertificationStatusTv = modifyCertificationStatusTv;
        this.contentLayout = contentLayout;
        this.modifyInfoMeetFriendType = modifyInfoMeetFriendType;
        this.sixthRelativeLayout = sixthRelativeLayout;
        this.seventhRelativeLayout = seventhRelativeLayout;
        this.modifyInfoMeetFriendTime = modifyInfoMeetFriendTime;
        this.mineCloseFriendNum = mineCloseFriendNum;
        this.mineIncome = mineIncome;
        this.mineAttentionNum = mineAttentionNum;
        this.mineFansNum = mineFansNum;
        this.mineBuddyNum = mineBuddyNum;
        this.mineRechargeHint = mineRechargeHint;
    }

    /**
     * Returns the ScrollView root, the same object bind received.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootScrollView;
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
        // id is updated before every findViewById, so after a break it names the lookup that
        // returned null.
        int id;
        missingId: {
            // Lookups run in the constructor's parameter order. Adding a view means adding its
            // lookup here and its argument at the same position in the call below.
            id = R.id.mine_header;
            SimpleDraweeView mineHeader = rootView.findViewById(id);
            if (mineHeader == null) {
                break missingId;
            }
            id = R.id.modify_info_meet_friend;
            // A plain View lookup cannot fail on class, only on absence.
            View modifyInfoMeetFriend = rootView.findViewById(id);
            if (modifyInfoMeetFriend == null) {
                break missingId;
            }
            id = R.id.mine_info_next;
            View mineInfoNext = rootView.findViewById(id);
            if (mineInfoNext == null) {
                break missingId;
            }
            id = R.id.mine_attention;
            // The LinearLayout lookups for mine_attention, mine_buddy, mine_close_friend and
            // mine_fans alternate with TextView lookups.
            LinearLayout mineAttention = rootView.findViewById(id);
            if (mineAttention == null) {
                break missingId;
            }
            id = R.id.mine_nick_name;
            TextView mineNickName = rootView.findViewById(id);
            if (mineNickName == null) {
                break missingId;
            }
            id = R.id.mine_buddy;
            LinearLayout mineBuddy = rootView.findViewById(id);
            if (mineBuddy == null) {
                break missingId;
            }
            id = R.id.mine_user_id;
            TextView mineUserId = rootView.findViewById(id);
            if (mineUserId == null) {
                break missingId;
            }
            id = R.id.mine_close_friend;
            LinearLayout mineCloseFriend = rootView.findViewById(id);
            if (mineCloseFriend == null) {
                break missingId;
            }
            id = R.id.modify_info_certification_status;
            TextView modifyInfoCertificationStatus = rootView.findViewById(id);
            if (modifyInfoCertificationStatus == null) {
                break missingId;
            }
            id = R.id.mine_fans;
            LinearLayout mineFans = rootView.findViewById(id);
            if (mineFans == null) {
                break missingId;
            }
            id = R.id.i_status_tv;
            TextView iStatusTv = rootView.findViewById(id);
            if (iStatusTv == null) {
                break missingId;
            }
            id = R.id.frame_layout;
            // The frame_layout id is fetched into a LinearLayout. If the layout declares a
            // different class under that id, this assignment throws ClassCastException.
            LinearLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.avatar_svg_bg;
            SimpleDraweeView avatarSvgBg = rootView.findViewById(id);
            if (avatarSvgBg == null) {
                break missingId;
            }
            id = R.id.mine_id_copy;
            ImageView mineIdCopy = rootView.findViewById(id);
            if (mineIdCopy == null) {
                break missingId;
            }
            id = R.id.mine_invitation_with_prize;
            LinearLayout mineInvitationWithPrize = rootView.findViewById(id);
            if (mineInvitationWithPrize == null) {
                break missingId;
            }
            id = R.id.mine_my_activity;
            ImageView mineMyActivity = rootView.findViewById(id);
            if (mineMyActivity == null) {
                break missingId;
            }
            id = R.id.mine_online_service;
            // findViewById searches the whole subtree under rootView, so these views may sit at
            // any depth inside it.
            RelativeLayout mineOnlineService = rootView.findViewById(id);
            if (mineOnlineService == null) {
                break missingId;
            }
            id = R.id.mine_recharge;
            // mine_recharge and mine_recharge_hint are separate ids; the hint is looked up near
            // the end.
            RelativeLayout mineRecharge = rootView.findViewById(id);
            if (mineRecharge == null) {
                break missingId;
            }
            id = R.id.m_status_tv;
            TextView mStatusTv = rootView.findViewById(id);
            if (mStatusTv == null) {
                break missingId;
            }
            id = R.id.mine_settings;
            RelativeLayout mineSettings = rootView.findViewById(id);
            if (mineSettings == null) {
                break missingId;
            }
            id = R.id.image_view_third;
            // Required like every other lookup: its absence stops bind here, with image_view_third
            // in the message.
            ImageView imageViewThird = rootView.findViewById(id);
            if (imageViewThird == null) {
                break missingId;
            }
            id = R.id.mine_task;
            RelativeLayout mineTask = rootView.findViewById(id);
            if (mineTask == null) {
                break missingId;
            }
            id = R.id.mine_user_info;
            ImageView mineUserInfo = rootView.findViewById(id);
            if (mineUserInfo == null) {
                break missingId;
            }
            id = R.id.fourth_image_view;
            ImageView fourthImageView = rootView.findViewById(id);
            if (fourthImageView == null) {
                break missingId;
            }
            id = R.id.text_view_sixth;
            TextView textViewSixth = rootView.findViewById(id);
            if (textViewSixth == null) {
                break missingId;
            }
            id = R.id.fifth_relative_layout;
            // The numbered layout ids are looked up interleaved with the mine ids, not grouped, so
            // keep this order when editing.
            RelativeLayout fifthRelativeLayout = rootView.findViewById(id);
            if (fifthRelativeLayout == null) {
                break missingId;
            }
            id = R.id.sixth_linear_layout;
            LinearLayout sixthLinearLayout = rootView.findViewById(id);
            if (sixthLinearLayout == null) {
                break missingId;
            }
            id = R.id.modify_certification_status_tv;
            // modify_certification_status_tv is a different id from
            // modify_info_certification_status, which was checked earlier.
            TextView modifyCertificationStatusTv = rootView.findViewById(id);
            if (modifyCertificationStatusTv == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.play_image_view;
            ImageView playImageView = rootView.findViewById(id);
            if (playImageView == null) {
                break missingId;
            }
            id = R.id.modify_info_meet_friend_type;
            TextView modifyInfoMeetFriendType = rootView.findViewById(id);
            if (modifyInfoMeetFriendType == null) {
                break missingId;
            }
            id = R.id.sixth_relative_layout;
            RelativeLayout sixthRelativeLayout = rootView.findViewById(id);
            if (sixthRelativeLayout == null) {
                break missingId;
            }
            id = R.id.text_view_eighth;
            // text_view_eighth is required like every other lookup; a null result stops bind here.
            TextView textViewEighth = rootView.findViewById(id);
            if (textViewEighth == null) {
                break missingId;
            }
            id = R.id.seventh_relative_layout;
            RelativeLayout seventhRelativeLayout = rootView.findViewById(id);
            if (seventhRelativeLayout == null) {
                break missingId;
            }
            id = R.id.modify_info_meet_friend_time;
            TextView modifyInfoMeetFriendTime = rootView.findViewById(id);
            if (modifyInfoMeetFriendTime == null) {
                break missingId;
            }
            id = R.id.nine_text_view;
            // A failure this late in the sequence means every earlier view was found.
            TextView nineTextView = rootView.findViewById(id);
            if (nineTextView == null) {
                break missingId;
            }
            id = R.id.mine_close_friend_num;
            TextView mineCloseFriendNum = rootView.findViewById(id);
            if (mineCloseFriendNum == null) {
                break missingId;
            }
            id = R.id.image_view_tenth;
            ImageView imageViewTenth = rootView.findViewById(id);
            if (imageViewTenth == null) {
                break missingId;
            }
            id = R.id.mine_income;
            // mine_income accepts any View subclass, so unlike the typed lookups around it, it can
            // fail only through absence.
            View mineIncome = rootView.findViewById(id);
            if (mineIncome == null) {
                break missingId;
            }
            id = R.id.mine_attention_num;
            // These last ids must be AppCompatTextView; a plain TextView under them throws
            // ClassCastException at the assignment.
            AppCompatTextView mineAttentionNum = rootView.findViewById(id);
            if (mineAttentionNum == null) {
                break missingId;
            }
            id = R.id.mine_fans_num;
            AppCompatTextView mineFansNum = rootView.findViewById(id);
            if (mineFansNum == null) {
                break missingId;
            }
            id = R.id.mine_buddy_num;
            AppCompatTextView mineBuddyNum = rootView.findViewById(id);
            if (mineBuddyNum == null) {
                break missingId;
            }
            id = R.id.mine_recharge_hint;
            // The last lookup; passing this check leads straight to the return.
            AppCompatTextView mineRechargeHint = rootView.findViewById(id);
            if (mineRechargeHint == null) {
                break missingId;
            }
            // Forty-four arguments: the cast root followed by the forty-three found views in
            // lookup order. The cast throws ClassCastException if the layout root is not a
            // ScrollView.
            return new FragmentMineLayoutBinding((ScrollView) rootView, mineHeader, modifyInfoMeetFriend, mineInfoNext, mineAttention, mineNickName, mineBuddy, mineUserId, mineCloseFriend, modifyInfoCertificationStatus, mineFans, iStatusTv, frameLayout, avatarSvgBg, mineIdCopy, mineInvitationWithPrize, mineMyActivity, mineOnlineService, mineRecharge, mStatusTv, mineSettings, imageViewThird, mineTask, mineUserInfo, fourthImageView, textViewSixth, fifthRelativeLayout, sixthLinearLayout, modifyCertificationStatusTv, contentLayout, playImageView, modifyInfoMeetFriendType, sixthRelativeLayout, textViewEighth, seventhRelativeLayout, modifyInfoMeetFriendTime, nineTextView, mineCloseFriendNum, imageViewTenth, mineIncome, mineAttentionNum, mineFansNum, mineBuddyNum, mineRechargeHint);
        }
        // Example: if mine_income is missing, every earlier lookup succeeded, id equals
        // R.id.mine_income, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
