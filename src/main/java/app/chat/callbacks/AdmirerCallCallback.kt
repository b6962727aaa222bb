/*
 * Handles the reply to a call request from AdmirerActivity. Failure leaves the channel and ends
 * the call, while success marks the activity as waiting for an answer and starts its timeout
 * timer.
 */
package app.chat.callbacks

import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.chat.ui.AdmirerActivity
import app.call.ChannelHeartScheduler

class AdmirerCallCallback(
    private val activity: AdmirerActivity,
    private val chatId: String
) : ChatRequest.HttpResult {

    override fun onFailed(code: Int, message: String?) {
        activity.agoraManager?.leaveChannel()
        activity.endCall()
    }

    override fun onSuccess(data: Int) {
        activity.waitingForAnswer = true
        activity.timeoutTimer.start()

        // The second argument is true here, while OrderCreateCallback passes false.
        ChannelHeartScheduler.start(chatId, true)
    }

}
