/*
 * Connects the chat input bar to GroupChatActivity: sliding toggles the record view's cancel
 * state, while photo and camera picks do nothing here.
 */
package app.group.callback

import com.solrilix.dralerel.ghost.ui.GroupChatActivity
import com.solrilix.dralerel.im.ui.ImInputLayout
import java.io.File

class InputLayoutListener(
    private val activity: GroupChatActivity
) : ImInputLayout.InputCallback {

    override fun onSlideChanged(show: Boolean) {
        activity.dataBinding.recordView.updateCancelState(show)
    }

    override fun onPhotoPicked(photo: File) {
    }

    override fun onCameraPicked(photo: File) {
    }
}
