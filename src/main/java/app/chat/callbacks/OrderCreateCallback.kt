/*
 * Handles the reply to creating an order from OrdersActivity. Failure shows a toast, resets app
 * state, leaves the channel and drops the pending match. Success promotes the pending invitation,
 * starts the timers and opens MediaChatActivity.
 */
package app.chat.callbacks

import android.content.Intent
import com.amigo.together.pw.R
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.chat.ui.MediaChatActivity
import com.solrilix.dralerel.chat.ui.OrdersActivity
import com.solrilix.dralerel.widget.BunToast
import app.common.CountdownTimer
import app.im.convert.IMCore
import app.call.ChannelHeartScheduler
import app.splash.AppStateReset

class OrderCreateCallback(
    private val activity: OrdersActivity,
    private val chatId: String
) : ChatRequest.HttpResult {

    override fun onFailed(code: Int, message: String?) {
        BunToast.showLong(R.string.order_failed)

        AppStateReset.reset()

        activity.agoraManager?.leaveChannel()
        activity.removeNewMatch(chatId)
        // Result 3 is set on both outcomes, but only success finishes the activity.
        activity.setResult(3)
    }

    override fun onSuccess(data: Int) {
        activity.pendingInvitation?.chatCallStatus = 3

        // The call screen's click listeners read this shared field; if there is no pending
        // invitation, it is set to null.
        callInvitationModel = activity.pendingInvitation

        CountdownTimer.startTimer()

        ChannelHeartScheduler.start(chatId, false)

        val intent = Intent(activity, MediaChatActivity::class.java)
        activity.startActivity(intent)

        // Stops this activity's RTC listener and IM observer once the call screen has been
        // started, so only the call screen handles channel events and only Main lists orders.
        activity.agoraManager?.unRegisterRtcEventListener(activity.rtcListener)
        IMCore.getInstance().setFilterObserver(activity, false)
        activity.setResult(3)
        activity.finish()
        activity.removeNewMatch(chatId)
    }

}
