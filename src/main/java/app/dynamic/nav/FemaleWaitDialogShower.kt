package app.dynamic.nav

import android.app.Activity
import android.app.Dialog
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import app.dialog.ConfirmDialog
import kotlin.collections.ArrayDeque

/**
 * Runs the same one-at-a-time dialog queue as FemaleWaitDialogManager, but keeps its own
 * dialogQueue and dialog. Dialogs queued here advance only through this object's show(), which
 * FemaleWaitDismissClickListener calls after each dismissal.
 */
object FemaleWaitDialogShower {
    var dialogQueue: ArrayDeque<Dialog> = ArrayDeque()
    var dialog: Dialog? = null

    fun show() {
        if(dialog == null || !dialog!!.isShowing) {
            // An empty queue leaves dialog null, and a dialog that is not a ConfirmDialog is
            // dequeued without being shown.
            dialog = dialogQueue.removeFirstOrNull()
            val d = dialog
            if (d is ConfirmDialog<*>) {
                // A non-Activity or finishing context clears the whole queue and resets dialog.
                if (d.context is Activity && !(d.context as Activity).isFinishing) {
                    try {
                        AliyunLogUtil.addEntityLog(
                            "femaleWait_Window",
                            StatEntity("show")
                        )
                        d.show()
                    } catch (e: Exception) {
                        // The exception is only printed; dialog remains set but not showing, so
                        // the next call dequeues again.
                        e.printStackTrace()
                    }
                } else {
                    dialogQueue.clear()
                    dialog = null
                }
            }
        }
    }
}
