/*
 * Handles a tap on a row in the group member list, doing nothing when CommonUtils.allowClick
 * returns false. When the tapped member is another user and the adapter holds a non-empty team id,
 * it requests that user's home data and passes the adapter and row position to UserHomeCallback.
 * When the tapped member is the current user, or the team id is null or empty, it opens the user
 * center directly with the "groupMember" source label.
 */
package app.group.callback;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.ghost.ui.GroupMemberActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import common.CommonUser;

import app.common.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberClickListener implements View.OnClickListener {
    public final GroupMemberActivity.GroupMemberAdapter adapter;
    public final GroupMemberActivity.GroupMemberHolder holder;
    public final int position;
    public final CommonUser.UserInfo userInfo;

    public GroupMemberClickListener(CommonUser.UserInfo userInfo, GroupMemberActivity.GroupMemberAdapter groupMemberAdapter, GroupMemberActivity.GroupMemberHolder groupMemberHolder, int position) {
        this.userInfo = userInfo;
        this.adapter = groupMemberAdapter;
        this.holder = groupMemberHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CommonUser.UserInfo userInfo = this.userInfo;
        GroupMemberActivity.GroupMemberAdapter groupMemberAdapter = this.adapter;
        GroupMemberActivity.GroupMemberHolder groupMemberHolder = this.holder;
        int position = this.position;
        Intrinsics.checkNotNullParameter(groupMemberAdapter, "this$0");
        Intrinsics.checkNotNullParameter(groupMemberHolder, "$holder");
        if (CommonUtils.allowClick()) {
            // Members are compared by numeric uid, so the current user is recognised by id, not by
            // row.
            if (User.getInstance().getUid() != userInfo.getUid()) {
                String teamId = groupMemberAdapter.teamId;
                boolean empty = true;
                // null and "" both count as empty. For example, a teamId of "" skips the request
                // and falls through to the user center.
                if (!(teamId == null || teamId.length() == 0)) {
                    empty = false;
                }
                if (!empty) {
                    // The return stops here, so the request path never also opens the user center.
                    MineRequest.getInstance().requestUserHomeInActivity(groupMemberAdapter.activity, userInfo.getUid(), "", new UserHomeCallback(groupMemberAdapter, position));
                    return;
                }
            }
            // The context comes from the holder's root view, which is the context used to start
            // the user center.
            Context context = groupMemberHolder.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.binding.root.context");
            long uid = userInfo.getUid();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter("groupMember", "fromLable");
            UserCenterActivity.start(context, uid, "groupMember");
        }
    }
}
