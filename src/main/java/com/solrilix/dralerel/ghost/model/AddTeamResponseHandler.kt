/*
 * Handles the server's reply to a join-group request: it parses a TeamAddRes, reports the outcome
 * to an optional ResultCallback, and logs a join event for one request type.
 */
package com.solrilix.dralerel.ghost.model

import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import common.Common
import app.common.session.LoginAwareResponse
import dralerel_im.TeamApp

class AddTeamResponseHandler(
    private val callback: GhostRequest.ResultCallback?,
    private val type: Int,
    private val teamId: String
) : LoginAwareResponse<TeamApp.TeamAddRes>() {

    /**
     * The response's data field is a protobuf Any, and its raw value bytes hold the serialized
     * TeamAddRes.
     */
    override fun onDataReady(data: Any?): TeamApp.TeamAddRes {
        return TeamApp.TeamAddRes.parseFrom(
            (data as Common.Response?)?.data?.value
        )
    }

    override fun onFailed(code: Int, msg: String?) {
        // The base failure handling runs first, and then the server code and message are passed on
        // unchanged.
        super.onFailed(code, msg)
        callback?.onResult(code, msg)
    }

    override fun onSuccess(res: TeamApp.TeamAddRes?) {
        callback?.onResult(0, "success")
        if (type == 4) {
            AliyunLogUtil.addEntityLog(
                "moment_join_group",
                StatEntity("click", null, "success", teamId)
            )
        }
    }
}
