package app.home.callbacks

import com.solrilix.dralerel.main.ui.MainActivity
import com.solrilix.dralerel.task.TaskHintDialog

/**
 * TaskHintDialog.DismissListener that continues the flow with checkWeeklyCardReward on dismiss.
 */
class TaskHintDismissCallback(val activity: MainActivity) : TaskHintDialog.DismissListener {

    /**
     * The weekly card reward check runs after the task hint dialog is closed.
     */
    override fun onDismiss() {
        activity.checkWeeklyCardReward()
    }
}
