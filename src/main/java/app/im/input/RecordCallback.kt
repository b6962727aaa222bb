/*
 * Drives the voice-recording overlay and sends finished recordings. On start and on each tick, the
 * overlay shows only while the record button is still pressed. Otherwise the bottom layout gets a
 * -1 move and the overlay hides. On finish the overlay resets, and a kept recording with positive
 * duration is sent as an audio message. It is not sent if the chat is muted or its chat condition
 * is unmet.
 */
package app.im.input

import android.view.View
import app.im.convert.IMCore
import app.im.convert.VoiceRecorder
import app.im.dispatch.MessageManager
import com.amigo.together.pw.R
import com.solrilix.dralerel.im.ui.ConversationActivity
import com.solrilix.dralerel.im.ui.dialog.ImSpecialGiftDialog
import com.solrilix.dralerel.widget.BunToast
import java.io.File

class RecordCallback(val activity: ConversationActivity) : VoiceRecorder.RecordListener {
    override fun onFinished(send: Boolean, duration: Long, file: File?) {
        activity.dataBinding.recordAudioView.reset()
        if (send && duration > 0) {
            activity.dataBinding.bottomLayout.run {
                // A muted chat stops here. An unmet chat condition opens the special-gift dialog
                // instead of sending.
                if (checkMuted()) return
                chatCondition?.let {
                    if (!it.chatConditionStatus) {
                        ImSpecialGiftDialog(context, account, chatCondition).show()
                        return
                    }
                }
                // If the file is missing, the recording is dropped without a message.
                if (file != null && file.exists()) {
                    val imCore = IMCore.getInstance()
                    val targetAccount = account
                    val conversationType = type
                    // The IM core is checked for init and login before the message repository
                    // creates and sends the audio message.
                    imCore.checkInit()
                    imCore.checkLogin()
                    val message = (imCore.msgRepo as MessageManager)
                        .createAudioMessage(targetAccount, duration, file, conversationType)
                    (imCore.msgRepo as MessageManager).sendMessage(message)
                }
            }
        } else if (send && duration <= 0) {
            BunToast.showShort(R.string.talk_duration_so_short)
        }
    }

    override fun onStart() {
        if (activity.dataBinding.bottomLayout.pointPressed) {
            activity.dataBinding.recordAudioView.visibility = View.VISIBLE
            activity.dataBinding.recordAudioView.updateCancelState(false)
        } else {
            activity.dataBinding.bottomLayout.onRecordMove(-1f)
            activity.dataBinding.recordAudioView.visibility = View.GONE
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        if (activity.dataBinding.bottomLayout.pointPressed) {
            activity.dataBinding.recordAudioView.setRecordTime(millisUntilFinished)
        } else {
            activity.dataBinding.bottomLayout.onRecordMove(-1f)
            activity.dataBinding.recordAudioView.visibility = View.GONE
        }
    }
}
