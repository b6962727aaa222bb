/*
 * Runs the option picked in the group list long-press dialog. Item 0 toggles the team's
 * do-not-disturb state by sending a mute request. Item 1 logs a confirm event and leaves the team.
 * Any other index does nothing. Replies go to TeamMuteCallback or GroupListUpdateCallback, and
 * each of them receives the activity and the team.
 */
package app.group.callback;

import android.content.DialogInterface;

import com.solrilix.base.network.DraleRelHttp;
import com.solrilix.dralerel.ghost.model.GhostRequest;
import com.solrilix.dralerel.ghost.ui.GroupListActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.google.protobuf.Any;

import app.group.model.TeamInfo;
import app.util.AppHelper;

import common.Common;

import dralerel_im.TeamApp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TeamOptionClickListener implements DialogInterface.OnClickListener {
    public final GroupListActivity groupListActivity;
    public final TeamInfo item;

    public TeamOptionClickListener(GroupListActivity groupListActivity, TeamInfo teamInfo) {
        this.groupListActivity = groupListActivity;
        this.item = teamInfo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int muteOpe;
        GroupListActivity groupListActivity = this.groupListActivity;
        TeamInfo teamInfo = this.item;
        Intrinsics.checkNotNullParameter(groupListActivity, "this$0");
        Intrinsics.checkNotNullParameter(teamInfo, "$item");
        if (which == 0) {
            // The operation is the opposite of the current state: mute 1 sends ope 2, and any
            // other value, such as 0, sends ope 1.
            if (teamInfo.mute == 1) {
                muteOpe = 2;
            } else {
                muteOpe = 1;
            }
            // ope 2 is logged as "open" and ope 1 as "close", which matches the dialog label
            // chosen by the same mute == 1 test.
            String action = muteOpe == 2 ? "open" : "close";
            AliyunLogUtil.INSTANCE.addEntityLog("textGroup_joinList_pushOpen", new StatEntity("click", "", action));
            GhostRequest ghostRequest = GhostRequest.INSTANCE;
            String tid = teamInfo.tid;
            TeamMuteCallback teamMuteCallback = new TeamMuteCallback(groupListActivity, teamInfo, muteOpe);
            Objects.requireNonNull(ghostRequest);
            Intrinsics.checkNotNullParameter(tid, "teamId");
            Intrinsics.checkNotNullParameter(teamMuteCallback, "param");
            // The request is a protobuf TeamMuteReq holding tid and ope. It is packed into an Any
            // and wrapped in the common request envelope built by getCommonRequest.
            TeamApp.TeamMuteReq.Builder newBuilder = TeamApp.TeamMuteReq.newBuilder();
            Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder()");
            newBuilder.setTid(tid);
            newBuilder.setOpe(muteOpe);
            Common.Request.Builder commonRequest = ghostRequest.getCommonRequest(Any.pack(newBuilder.build()));
            Intrinsics.checkNotNullExpressionValue(commonRequest, "getCommonRequest(com.google.protobuf.Any.pack(builder.build()))");
            // TeamMuteCallback is also given muteOpe, so the operation that was sent is available
            // when the reply arrives.
            ghostRequest.doRequest(DraleRelHttp.getInstance().httpService(GhostRequest.TeamApiService.class).muteTeam(commonRequest.build()), teamMuteCallback);
        } else if (which == 1) {
            AppHelper.logEntityWithExtra("click", "Group_list", AliyunLogUtil.INSTANCE, "group_exit_confirm");
            GhostRequest.INSTANCE.leaveTeam(teamInfo.tid, 0, new GroupListUpdateCallback(groupListActivity, teamInfo));
        }
    }
}
