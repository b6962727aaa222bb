package app.im.input

import com.solrilix.dralerel.im.ui.ConversationActivity
import com.solrilix.dralerel.im.ui.ImInputLayout
import java.io.File

/**
 * Forwards input events to the conversation screen; camera and album photos are sent the same way.
 */
class InputLayoutCallback(val activity: ConversationActivity) : ImInputLayout.InputCallback {
    override fun onCancelChanged(cancel: Boolean) {
        activity.binding.recordView.cancelled = cancel
    }

    override fun onCameraPhoto(photo: File) {
        activity.binding.inputLayout.sendPhoto(photo)
    }

    override fun onAlbumPhoto(photo: File) {
        activity.binding.inputLayout.sendPhoto(photo)
    }
}
