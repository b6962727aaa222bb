/*
 * Reacts to the result of a call invitation for one channel, and in both cases removes that
 * channel's batch match from the activity. On failure it shows an error, resets app state and
 * leaves the Agora channel. On success it updates the shared invitation model, starts the call
 * timer and channel heartbeat, then opens the media chat screen.
 */
package app.home.callbacks

import android.content.Intent

import com.amigo.together.pw.R
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chat.model.CallInvitationModel
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.chat.ui.MediaChatActivity
import com.solrilix.dralerel.main.ui.MainActivity
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager
import com.solrilix.dralerel.widget.BunToast

import app.common.CountdownTimer
import app.call.ChannelHeartScheduler
import app.splash.AppStateReset

class CallInviteResultHandler(val activity: MainActivity, val channelName: String) : ChatRequest.HttpResult {
    override fun onFailed(code: Int, message: String?) {
        BunToast.showLong(R.string.order_failed)
        activity.removeBatchMatch(channelName)
        AppStateReset.reset()
        DralerelAgoraManager.getInstance().leaveChannel()
    }

    override fun onSuccess(code: Int) {
        activity.removeBatchMatch(channelName)
        // The shared invitation may be absent, in which case only the status update is skipped.
        val invitationModel: CallInvitationModel? = callInvitationModel
        if (invitationModel != null) {
            invitationModel.chatCallStatus = 3
        }
        CountdownTimer.startTimer()
        ChannelHeartScheduler.start(channelName, false)
        val intent = Intent(activity.applicationContext, MediaChatActivity::class.java)
        activity.startActivity(intent)
    }
}
