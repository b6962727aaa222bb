/*
 * Forwards countdown events from a CountDownProgressView to GroupChatActivity.
 */
package app.group.callback

import com.solrilix.dralerel.ghost.ui.GroupChatActivity
import com.solrilix.dralerel.ghost.widget.CountDownProgressView

class CountDownListener(
    private val activity: GroupChatActivity
) : CountDownProgressView.OnCountDownListener {

    override fun onTick(millis: Long) {
    }

    override fun onProgress(progress: Int) {
        // Every progress callback, whatever its value, marks the team dismissed.
        activity.setTeamDismissed(true)
    }
}
