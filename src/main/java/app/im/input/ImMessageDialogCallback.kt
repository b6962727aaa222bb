/*
 * Opens recharge tagged "imMassage" from the top activity when the balance dialog is confirmed; if
 * no activity is tracked on top, nothing happens.
 */
package app.im.input

import app.common.lifecycle.ActivityTracker
import app.ui.dialog.InsufficientBalanceDialog
import app.common.util.CommonUtils

class ImMessageDialogCallback : InsufficientBalanceDialog.InsufficientBalanceListener {
    override fun onConfirm() {
        val tracker = ActivityTracker.Holder.instance
        if (tracker.topActivity != null) {
            CommonUtils.openRecharge(tracker.topActivity, "imMassage")
        }
    }
}
