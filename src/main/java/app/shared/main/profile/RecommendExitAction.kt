package app.shared.main.profile

import app.ui.dialog.DialogQueue
import com.solrilix.dralerel.usercenter.UserCenterActivity

/**
 * Runs when the user leaves the recommendation dialog: the queue shows one dialog at a time, so
 * the next queued one is shown now that this one is gone.
 */
class RecommendExitAction(@Suppress("unused") private val activity: UserCenterActivity) : Runnable {
    override fun run() {
        DialogQueue.currentDialog = null
        DialogQueue.showNext()
    }
}
