/*
 * Click handler on the group title that opens GroupMemberActivity for the title's team, passing
 * the team id as an intent extra.
 */
package app.groupchat.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solrilix.dralerel.ghost.ui.GroupMemberActivity;
import com.solrilix.dralerel.ghost.widget.GroupChatTitle;

import app.common.util.CommonUtils;

public final class GroupChatTitleMembersListener implements View.OnClickListener {
    public final GroupChatTitle chatTitle;

    public GroupChatTitleMembersListener(GroupChatTitle chatTitle) {
        this.chatTitle = chatTitle;
    }

    @Override
    public final void onClick(View view) {
        String teamId = chatTitle.teamId;
        // With no team id set, the click does nothing.
        if (teamId != null && teamId.length() != 0) {
            Context context = chatTitle.getContext();
            String currentTeamId = chatTitle.teamId;
            // Any exception while building or starting the intent is printed and swallowed, so a
            // failed launch leaves the screen unchanged.
            try {
                Intent intent = new Intent(context, GroupMemberActivity.class);
                // The team id travels under the key "key_team_id", and the receiving screen must
                // read the same key.
                intent.putExtra("key_team_id", currentTeamId);
                CommonUtils.prepareIntent(context, intent);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
