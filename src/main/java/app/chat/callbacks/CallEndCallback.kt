/*
 * Parses the reply to a call-end request as a CallEndResp and ends the AdmirerActivity call on
 * either success or failure. The parsed response itself is not read.
 */
package app.chat.callbacks

import app.common.session.LoginAwareResponse
import com.solrilix.dralerel.chat.ui.AdmirerActivity
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_live.Call

class CallEndCallback(private val activity: AdmirerActivity) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(data: Any?): GeneratedMessageV3 {
        val response = data as Common.Response
        return Call.CallEndResp.parseFrom(response.data.value)
    }

    override fun onSuccess(result: GeneratedMessageV3?) {
        result as Call.CallEndResp?
        activity.endCall()
    }

    override fun onFailed(code: Int, msg: String?) {
        activity.endCall()
    }

}
