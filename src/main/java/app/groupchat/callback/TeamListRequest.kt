/*
 * Handles a team list reply. The response's data bytes are parsed as a team list, and each entry
 * is copied field by field into a TeamInfo. The list then goes to the optional members callback.
 * On failure the callback gets null, so null marks failure and an empty list marks a reply with no
 * teams.
 */
package app.groupchat.callback

import app.common.session.LoginAwareResponse
import app.group.model.TeamInfo
import com.solrilix.dralerel.ghost.model.GhostRequest
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_im.TeamApp

class TeamListRequest(private val callback: GhostRequest.MembersCallback?) :
    LoginAwareResponse<GeneratedMessageV3>() {

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        callback?.onMembersLoaded(null)
    }

    override fun onDataReady(value: Any?): GeneratedMessageV3 {
        return TeamApp.TeamListRes.parseFrom((value as Common.Response?)?.data?.value)
    }

    override fun onSuccess(res: GeneratedMessageV3?) {
        val teamList = ArrayList<TeamInfo>()
        val teams = (res as TeamApp.TeamListRes?)
        if (teams != null && teams.listList != null && teams.listList.size > 0) {
            for (it in teams.listList) {
                teamList.add(TeamInfo().apply {
                    tid = it.tid
                    tname = it.tname
                    icon = it.icon
                    expires = it.expires
                    memberCount = it.memberCount
                    deadline = it.deadline
                    timeLimit = it.timeLimit
                    identity = it.identity
                    mute = it.mute
                    createTime = it.createTime
                })
            }
        }
        // Reached even when the reply had no entries, in which case the callback receives an empty
        // list.
        callback?.onMembersLoaded(teamList)
    }
}
