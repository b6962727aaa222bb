/*
 * Handles the outcome of connecting a call, reading and updating the shared callInvitationModel
 * and chatIsConnection state. On failure it sends the activity to the call-end screen. On success
 * it marks the call connected, sets up the voice UI for incoming calls, logs a dot and starts the
 * channel heartbeat. When no invitation model exists, both paths end the call with source -1.
 */
package app.chat.callbacks

import app.call.ChannelHeartScheduler
import app.common.CountdownTimer
import com.amigo.together.pw.R
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chatIsConnection
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.chat.model.MatchPonint
import com.solrilix.dralerel.chat.ui.MediaChatActivity
import com.solrilix.dralerel.widget.BunToast

/**
 * Match呼叫连接回调
 * 处理呼叫连接成功与失败
 */
class CallConnectCallback(
    private val isOutgoing: Boolean,
    private val activity: MediaChatActivity,
    private val isAudioOnly: Boolean,
    private val channel: String
) : ChatRequest.HttpResult {

    override fun onFailed(status: Int, msg: String?) {
        if (callInvitationModel != null) {
            // Only incoming calls (isOutgoing false) get the failure toast. The dot below records
            // the numeric status as text.
            if (!isOutgoing) {
                BunToast.showLong(activity.getString(R.string.call_status_1))
            }
            activity.navigateToCallEnd(false, callInvitationModel?.source!!, isOutgoing)
            
            // 记录打点
            MatchPonint.caleeActionDot(
                callInvitationModel?.source!!,
                callInvitationModel?.invitationModel!!,
                status.toString()
            )
        } else {
            activity.navigateToCallEnd(false, -1, false)
        }
    }

    override fun onSuccess(connectType: Int) {
        chatIsConnection = true
        
        if (callInvitationModel != null) {
            callInvitationModel?.chatCallStatus = 3
            
            if (!isOutgoing) {
                if (callInvitationModel?.invitationModel == 2) {
                    activity.agoraManager!!.setSoundModel(false)
                }
                activity.showVoiceChat()
            }
            
            // The countdown timer runs only for audio-only calls. The heartbeat then starts with
            // the model's isCaller flag.
            if (isAudioOnly) {
                CountdownTimer.startTimer()
            }
            
            // 记录打点
            MatchPonint.caleeActionDot(
                callInvitationModel?.source!!,
                callInvitationModel?.invitationModel!!,
                "part1"
            )
            
            // 启动频道心跳
            ChannelHeartScheduler.start(
                channel,
                callInvitationModel?.isCaller!!
            )
        } else {
            activity.navigateToCallEnd(false, -1, false)
        }
    }
}
