/*
 * On a long press of a team row, shows a two-item dialog and logs a group_exit click event. Item 0
 * is a do-not-disturb toggle and item 1 is leave team. TeamOptionClickListener handles the choice
 * and depends on this order, reading index 0 as the mute toggle and index 1 as leave.
 */
package app.group.callback;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ghost.ui.GroupListActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import app.group.model.TeamInfo;
import app.util.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class GroupLongClickListener implements View.OnLongClickListener {
    public final GroupListActivity activity;
    public final TeamInfo item;

    public GroupLongClickListener(GroupListActivity groupListActivity, TeamInfo teamInfo) {
        this.activity = groupListActivity;
        this.item = teamInfo;
    }

    @Override
    public final boolean onLongClick(View view) {
        GroupListActivity groupListActivity = this.activity;
        TeamInfo teamInfo = this.item;
        Intrinsics.checkNotNullParameter(groupListActivity, "this$0");
        Intrinsics.checkNotNullParameter(teamInfo, "$item");
        // When mute == 1 the open_disturb label is offered. Any other value, including 0, offers
        // close_disturb. TeamOptionClickListener uses the same mute == 1 test to pick the
        // operation it sends, so the label and the action agree.
        String muteText = teamInfo.mute == 1 ? groupListActivity.getString(R.string.open_disturb) : groupListActivity.getString(R.string.close_disturb);
        Intrinsics.checkNotNullExpressionValue(muteText, "if (item.mute == 1) {\n            getString(R.string.open_disturb)\n        } else {\n            getString(R.string.close_disturb)\n        }");
        String leaveText = groupListActivity.getString(R.string.leave_team);
        Intrinsics.checkNotNullExpressionValue(leaveText, "getString(R.string.leave_team)");
        String[] items = {muteText, leaveText};
        Dialog dialog = new AlertDialog.Builder(groupListActivity).setItems(items, new TeamOptionClickListener(groupListActivity, teamInfo)).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this)\n            .setItems(array) { dialog, which ->\n                when (which) {\n                    0 -> {\n                        muteTeam(item)\n                    }\n                    1 -> {\n                        leaveTeam(item, 0)\n                    }\n                }\n            }\n            .create()");
        dialog.show();
        AppHelper.logEntityWithExtra("click", "Group_list", AliyunLogUtil.INSTANCE, "group_exit");
        // Returning true consumes the long press, so the row's normal click does not also fire.
        return true;
    }
}
