/*
 * Handles the reply to a call-end request sent from NewMatchActivity and parses it as
 * Call.CallEndResp. Success and failure act the same way: requestMatch is called only when
 * requestMatchOnResult is set, so the outcome never changes what happens next.
 */
package com.solrilix.dralerel.chat.ui

import app.common.session.LoginAwareResponse
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_live.Call

class NewMatchCallback(
    private val requestMatchOnResult: Boolean,
    private val activity: NewMatchActivity
) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(data: Any?): GeneratedMessageV3 {
        return Call.CallEndResp.parseFrom((data as Common.Response?)?.data?.value)
    }

    override fun onFailed(code: Int, msg: String?) {
        if (requestMatchOnResult) {
            activity.requestMatch()
        }
    }

    override fun onSuccess(`val`: GeneratedMessageV3?) {
        if (requestMatchOnResult) {
            activity.requestMatch()
        }
    }
}
