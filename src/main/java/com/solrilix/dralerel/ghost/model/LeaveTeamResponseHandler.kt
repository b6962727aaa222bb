/*
 * Parses the reply to a leave-group request and reports the result to an optional LeaveCallback,
 * echoing back the caller's position.
 */
package com.solrilix.dralerel.ghost.model

import common.Common
import app.common.session.LoginAwareResponse
import dralerel_im.TeamApp

/**
 * 离开群
 */
class LeaveTeamResponseHandler(
    private val callback: GhostRequest.LeaveCallback?,
    private val position: Int
) : LoginAwareResponse<TeamApp.TeamLeaveRes>() {

    override fun onDataReady(data: Any?): TeamApp.TeamLeaveRes {
        return TeamApp.TeamLeaveRes.parseFrom(
            (data as Common.Response?)?.data?.value
        )
    }

    /**
     * super.onFailed is not called here, so only the callback receives the failure code and
     * message.
     */
    override fun onFailed(code: Int, msg: String?) {
        callback?.onLeaveResult(code, msg, position)
    }

    override fun onSuccess(res: TeamApp.TeamLeaveRes?) {
        callback?.onLeaveResult(0, "success", position)
    }
}
