/*
 * Opens the invitation screen for the current team when the invite control is clicked, passing the
 * team id and the name shown in the title bar.
 */
package app.group.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.ghost.ui.InvitationChatActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import kotlin.jvm.internal.Intrinsics;

public final class InviteClickListener implements View.OnClickListener {
    public final GroupChatActivity activity;

    public InviteClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String teamName = activity.getDataBinding().titleBar.getBinding().titleTv.getText().toString();
        // With an empty title nothing happens: no log is written and no screen opens.
        if ((teamName.length() > 0)) {
            AliyunLogUtil.INSTANCE.addEntityLog("TextGroupRoom_invite", new StatEntity("click"));
            Context context = view.getContext();
            String teamId = activity.teamId;
            // Any exception from building or starting the intent is printed and swallowed, so a
            // failed launch leaves the chat screen as it was.
            try {
                Intent intent = new Intent(context, InvitationChatActivity.class);
                intent.putExtra("key_team_id", teamId);
                intent.putExtra("key_team_name", teamName);
                app.common.util.CommonUtils.addNewTaskFlag(context, intent);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
