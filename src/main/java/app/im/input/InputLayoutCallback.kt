/*
 * Forwards input-bar events to the conversation screen. The slide-to-cancel state updates the
 * recording overlay, and photos from the camera or the gallery are sent as image messages through
 * the same bottom-layout call.
 */
package app.im.input

import com.solrilix.dralerel.im.ui.ConversationActivity
import com.solrilix.dralerel.im.ui.ImInputLayout
import java.io.File

class InputLayoutCallback(val activity: ConversationActivity) : ImInputLayout.InputCallback {
    override fun onSlideChanged(cancel: Boolean) {
        activity.dataBinding.recordAudioView.updateCancelState(cancel)
    }

    override fun onCameraPicked(photo: File) {
        activity.dataBinding.bottomLayout.sendImage(photo)
    }

    override fun onPhotoPicked(photo: File) {
        activity.dataBinding.bottomLayout.sendImage(photo)
    }
}
