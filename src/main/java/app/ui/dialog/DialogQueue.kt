package app.ui.dialog

import android.app.Dialog

/**
 * Dialogs waiting to be shown one after another: showNext shows the first queued one unless a
 * shown one is still open.
 */
object DialogQueue {
    @JvmField
    val dialogs = ArrayDeque<Dialog>()

    @JvmField
    var currentDialog: Dialog? = null

    @JvmStatic
    fun showNext() {
        if (currentDialog?.isShowing == true) return
        val next = dialogs.removeFirstOrNull()
        currentDialog = next
        next?.show()
    }
}
