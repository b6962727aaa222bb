/*
 * Shows queued dialogs one at a time. Each call returns while the current dialog is showing,
 * otherwise it takes the next one from the front; nothing here advances on dismiss.
 */
package app.ui.dialog

import app.dialog.ConfirmDialog
import android.app.Activity
import android.app.Dialog
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

object PendantDialogManager {

    @JvmField val dialogQueue = ArrayDeque<Dialog>()
    @JvmField var currentDialog:Dialog? = null

    fun showNextPendantDialog()
    {
        if (currentDialog!=null && true == currentDialog?.isShowing) return
        currentDialog = dialogQueue.removeFirstOrNull()
        val dialog = currentDialog
        // A dequeued dialog that isn't a ConfirmDialog is never shown, and the next call moves
        // past it.
        if ((dialog != null) && (dialog is ConfirmDialog<*>)){
            val activity = (dialog.context as? Activity)
            if (activity != null && !activity.isFinishing) {
                try {
                    AliyunLogUtil.addEntityLog("pendant_timend", StatEntity("show"))
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }else{
                // A missing or finishing Activity discards the whole queue, not just this dialog.
                dialogQueue.clear()
                currentDialog = null
            }

        }


    }
}
