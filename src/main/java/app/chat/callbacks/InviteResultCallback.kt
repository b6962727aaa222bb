/*
 * Reacts to the result of sending a match invitation. On failure it logs a part2 dot, leaves the
 * media channel and schedules the activity's delayRunnable one second later. On success it logs
 * part1, sets matchState to 3 and starts the channel heartbeat as caller.
 */
package app.chat.callbacks

import app.call.ChannelHeartScheduler
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.chat.model.MatchPonint
import com.solrilix.dralerel.chat.ui.NewMatchActivity

/**
 * 邀请请求结果回调
 */
class InviteResultCallback(
    private val activity: NewMatchActivity,
    private val channel: String
) : ChatRequest.HttpResult {

    override fun onFailed(status: Int, msg: String?) {
        MatchPonint.inviteStartDot(activity.matchType, "part2", channel)
        activity.agoraManager!!.leaveChannel()
        activity.handler.postDelayed(activity.delayRunnable, 1000)
    }

    override fun onSuccess(code: Int) {
        MatchPonint.inviteStartDot(activity.matchType, "part1", channel)
        activity.matchState = 3
        
        // 启动频道心跳
        ChannelHeartScheduler.start(
            channel,
            true
        )
    }
}
