/*
 * Runs on request and shows the task-completed dialog on whichever activity is currently on top.
 * It skips the dialog when there is no top activity, when it is finishing, or when it is a
 * MediaChatActivity or NewTaskPageActivity. The task id comes from the TaskFinishMsg. The index,
 * dollar amount and rate progress come from the finish response, and all four are passed as
 * fragment arguments under fixed keys.
 */
package app.home.callbacks

import android.os.Bundle
import com.solrilix.dralerel.chat.ui.MediaChatActivity
import com.solrilix.dralerel.im.custom.TaskFinishMsg
import com.solrilix.dralerel.task.NewTaskPageActivity
import com.solrilix.dralerel.task.TaskOkHintDialog
import app.common.lifecycle.ActivityTracker
import prilatro.FemaleOneDollar

class TaskFinishDialogTask(private val finishMsg: Any, private val response: FemaleOneDollar.FemaleOneDollarFinishResponse) : Runnable {
    override fun run() {
        val activity1 = ActivityTracker.getInstance().topActivity
        if (activity1 == null || activity1.isFinishing
                    || activity1 is MediaChatActivity
                    || activity1 is NewTaskPageActivity
        ) {
            return
        }
        val dialog = TaskOkHintDialog()
        val fragmentManager = activity1.supportFragmentManager
        // finishMsg is typed as Any but must be a TaskFinishMsg, or this cast throws.
        val task_id = (finishMsg as TaskFinishMsg).task_id
        val index = response.index
        val taskDollar = response.taskDollar
        val rateProgress = response.rateProgress
        // After the fragment manager has saved its state, showing a dialog fragment would throw.
        // In that case the dialog is silently dropped.
        if (!fragmentManager.isStateSaved) {
            val bundle = Bundle()
            bundle.putString("taskId", task_id)
            bundle.putInt("index", index)
            bundle.putFloat("dollar", taskDollar)
            bundle.putFloat("rateProgress", rateProgress)
            dialog.arguments = bundle
            try {
                dialog.show(fragmentManager, dialog.dialogTag)
            } catch (e: Exception) {
                // showing the dialog is best-effort
            }
        }
    }
}
