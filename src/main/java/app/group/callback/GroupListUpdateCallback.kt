/*
 * Applies the result of leaving a team to GroupListActivity's list.
 */
package app.group.callback

import app.group.model.TeamInfo
import com.solrilix.dralerel.ghost.model.GhostRequest
import com.solrilix.dralerel.ghost.ui.GroupListActivity
import com.solrilix.dralerel.widget.BunToast

class GroupListUpdateCallback(
    private val activity: GroupListActivity,
    private val item: TeamInfo
) : GhostRequest.LeaveCallback {

    override fun onLeaveResult(code: Int, msg: String?, status: Int) {
        // Code 0 removes the team with this item's tid, skipped if the adapter is null; any other
        // code shows the server message.
        if (code == 0) {
            activity.adapter?.removeTeam(item.tid)
        } else {
            BunToast.showShort(msg)
        }
    }
}
