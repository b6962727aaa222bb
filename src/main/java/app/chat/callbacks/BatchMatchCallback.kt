/*
 * Handles the reply to the admirer batch-match request that DotsAnimationListener sends. The raw
 * Common.Response payload is parsed into a BatchMatchResp. Its channel and token are written onto
 * the AdmirerActivity, which then joins that channel. If the join fails, ChannelHeartScheduler is
 * stopped and the invite is cancelled, and CallEndCallback ends the call once the cancel returns.
 * If the request itself fails, the call ends directly.
 */
package app.chat.callbacks

import app.call.ChannelHeartScheduler
import app.util2.Logger
import app.common.session.LoginAwareResponse
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.chat.ui.AdmirerActivity
import com.solrilix.dralerel.login.user.User
import com.google.protobuf.GeneratedMessageV3
import common.Common
import prilatro.Match
import dralerel_live.Call

class BatchMatchCallback(private val activity: AdmirerActivity) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(data: Any?): GeneratedMessageV3 {
        val response = data as Common.Response
        return Match.BatchMatchResp.parseFrom(response.data.value)
    }

    override fun onSuccess(result: GeneratedMessageV3?) {
        val resp = result as Match.BatchMatchResp?
        if (resp != null) {
            Logger.log("BatchMatch", "admirer  batchMatch -->$traceId")
            Logger.log("BatchMatch", "admirer  batchMatch -->${resp.channel}")
            activity.channel = resp.channel
            activity.channelToken = resp.channelToken
            val uid = User.getInstance().uid.toInt()
            val ret = activity.agoraManager?.joinChannel(activity.channelToken!!, activity.channel, uid)
            // A null agoraManager leaves ret null, which is also not 0, so it takes the cancel
            // path too.
            if (ret != 0) {
                ChannelHeartScheduler.stop()
                ChatRequest.cancelInvite(
                    activity.channel!!,
                    Call.CallEndType.TO_USER_INTO_CHANNEL_FAIL,
                    callback = CallEndCallback(activity)
                )
            }
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        Logger.log("BatchMatch", "admirer batchMatch  failed-code->$code")
        Logger.log("BatchMatch", "admirer  batchMatch failed-traceId-->$traceId")
        activity.endCall()
    }

}
