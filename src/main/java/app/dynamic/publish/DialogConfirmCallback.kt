/*
 * Closes the publish screen once its confirm dialog is confirmed; cancelling leaves the screen as
 * it is.
 */
package app.dynamic.publish

import app.ui.dialog.CommonDialog
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity

class DialogConfirmCallback(private val activity: PublishDynamicActivity) : CommonDialog.CommonDialogListener {
    override fun cancel() {

    }

    override fun onConfirm() {
        // Set before finish so the activity can tell that it closed through this confirmation.
        activity.published = true
        activity.finish()
    }
}
