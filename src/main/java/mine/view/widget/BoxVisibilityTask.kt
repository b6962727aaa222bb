/*
 * Tick listener for a NewBoxView's new-user countdown: each tick saves the remaining time to User.
 * Once the stored time is zero, or the countdown finishes, it hides the box and clears the
 * new-user state.
 */
package mine.view.widget

import android.view.View
import app.common.CountdownHelper
import app.common.util.CommonUtils
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.view.NewBoxView

class BoxVisibilityTask(newBox: NewBoxView) : CountdownHelper.TickListener {
    private val newBox: NewBoxView

    init {
        this.newBox = newBox
    }

    override fun onBoxTick(time: String, remainTime: Long) {
        // If the stored time is already zero, the box hides, and the shared timer is cancelled
        // with its listener cleared, but only when the box has downUtils.
        if (User.getInstance().getNewUserTime() > 0) {
            User.getInstance().setNewUserTime(remainTime)
        } else {
            newBox.visibility = View.GONE
            val countdownHelper = newBox.downUtils
            countdownHelper?.let {
                CountdownHelper.timer.cancel()
                CountdownHelper.listener = null
            }
        }
    }

    override fun onFinish() {
        User.getInstance().setNewUserTime(0)
        User.getInstance().setPayNewGold(false)

        // Visibility changes only while the box's context activity is alive.
        if (!CommonUtils.isActivityDestroyed(newBox.context)) {
            newBox.visibility = View.GONE
        }
    }
}
