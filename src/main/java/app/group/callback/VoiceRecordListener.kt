/*
 * Drives the voice recorder's view and sending in GroupChatActivity. While recording, onStart and
 * onTick show the record view only while the bottom layout reports the point pressed, and hide it
 * otherwise. onFinished resets the view, then either sends the clip as a team audio message or
 * warns that it was too short.
 */
package app.group.callback

import android.view.View
import app.im.convert.IMCore
import app.im.dispatch.MessageManager
import app.im.convert.VoiceRecorder.RecordListener
import com.amigo.together.pw.R
import com.solrilix.dralerel.ghost.ui.GroupChatActivity
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.widget.BunToast
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.File

class VoiceRecordListener(
    private val activity: GroupChatActivity
) : RecordListener {

    override fun onStart() {
        // When the point is not pressed, the hint gets -1 and the record view is hidden.
        if (activity.dataBinding.bottomLayout.pointPressed) {
            activity.dataBinding.recordView.visibility = View.VISIBLE
            activity.dataBinding.recordView.updateCancelState(false)
        } else {
            activity.dataBinding.bottomLayout.updateRecordHint(-1f)
            activity.dataBinding.recordView.visibility = View.GONE
        }
    }

    override fun onTick(duration: Long) {
        if (activity.dataBinding.bottomLayout.pointPressed) {
            activity.dataBinding.recordView.setRecordTime(duration)
        } else {
            activity.dataBinding.bottomLayout.updateRecordHint(-1f)
            activity.dataBinding.recordView.visibility = View.GONE
        }
    }

    override fun onFinished(send: Boolean, duration: Long, file: File?) {
        // The reset runs first, whether or not the clip is sent.
        activity.dataBinding.recordView.reset()

        // When send is false nothing more happens; send with a duration of 0 or less shows the
        // too-short toast instead.
        if (send && duration > 0) {
            val bottom = activity.dataBinding.bottomLayout
            // extension attached to the outgoing team audio message
            val extension = HashMap<String, Any?>()
            extension["isGhost"] = 0
            extension["identity"] = bottom.identity
            val core = IMCore.getInstance()
            val sessionId = bottom.groupChatAccount
            val type = ConversationType.Team
            // Init and login are checked before msgRepo is used to build and send the message.
            core.checkInit()
            core.checkLogin()
            val message = (core.msgRepo as MessageManager)
                .createAudioMessage(sessionId, duration, file, type) as IMMessage
            // The extension is set before sending so it goes out with the message.
            message.remoteExtension = extension
            (core.msgRepo as MessageManager).sendMessage(message)
        } else if (send && duration <= 0) {
            BunToast.showShort(R.string.talk_duration_so_short)
        }
    }
}
