/*
 * Handles the reply to a team mute change from GroupListActivity. After a success it finds the
 * team by tid in the adapter's list, stores the new mute state and refreshes rows.
 */
package app.group.callback

import app.common.session.LoginAwareResponse
import app.group.model.TeamInfo
import com.solrilix.dralerel.ghost.ui.GroupListActivity
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_im.TeamApp

class TeamMuteCallback(
    private val activity: GroupListActivity,
    private val item: TeamInfo,
    private val muteState: Int
) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(msg: Any?): GeneratedMessageV3? {
        return TeamApp.TeamMuteRes.parseFrom((msg as Common.Response?)?.data?.value)
    }

    override fun onSuccess(message: GeneratedMessageV3) {
        val adapter = activity.adapter
        if (adapter != null) {
            val teamId = item.tid
            // Holding the dataList lock keeps other code that locks this list out during the
            // search.
            synchronized(adapter.dataList) {
                val size = adapter.dataList.size
                for (i in 0 until size) {
                    val team = adapter.dataList[i]
                    if (team.tid == teamId) {
                        team.mute = muteState
                        // The range starts at row i and uses the full item count, e.g. a match at
                        // index 2 of 5 calls notifyItemRangeChanged(2, 5); break stops at the
                        // first matching tid.
                        adapter.notifyItemRangeChanged(i, adapter.itemCount)
                        break
                    }
                }
            }
        }
    }
}
