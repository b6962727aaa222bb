/*
 * Opens the group chat screen for the team this row was built with, passing its tid, the fixed
 * value 1 and the clicked view's context to GroupChatActivity.start.
 */
package app.group.callback;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.ghost.ui.GroupChatActivity;

import app.group.model.TeamInfo;

import kotlin.jvm.internal.Intrinsics;

public final class GroupOpenChatClickListener implements View.OnClickListener {
    public final TeamInfo item;

    public GroupOpenChatClickListener(TeamInfo teamInfo) {
        this.item = teamInfo;
    }

    @Override
    public final void onClick(View view) {
        TeamInfo teamInfo = this.item;
        Intrinsics.checkNotNullParameter(teamInfo, "$item");
        String tid = teamInfo.tid;
        // The context comes from the clicked view, so this listener keeps no activity reference of
        // its own.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        GroupChatActivity.start(tid, 1, context);
    }
}
