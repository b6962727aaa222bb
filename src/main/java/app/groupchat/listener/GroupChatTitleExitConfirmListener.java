/*
 * Confirm action of the leave-group dialog. It logs the click, then calls GhostRequest.leaveTeam
 * for the title's team with a LeaveGroupCallback.
 */
package app.groupchat.listener;

import android.view.View;

import com.solrilix.dralerel.ghost.model.GhostRequest;
import com.solrilix.dralerel.ghost.widget.GroupChatTitle;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import app.util.AppHelper;

public final class GroupChatTitleExitConfirmListener implements View.OnClickListener {
    public final GroupChatTitle chatTitle;

    public GroupChatTitleExitConfirmListener(GroupChatTitle chatTitle) {
        this.chatTitle = chatTitle;
    }

    @Override
    public final void onClick(View view) {
        AppHelper.logEntityWithExtra("click", "Group_room", AliyunLogUtil.INSTANCE, "group_exit_confirm");
        String teamId = chatTitle.teamId;
        // A null or empty team id skips the request, but the click has already been logged above.
        if (teamId != null && teamId.length() != 0) {
            GhostRequest.INSTANCE.leaveTeam(chatTitle.teamId, 0, new LeaveGroupCallback());
        }
    }
}
