/*
 * When the balance dialog is confirmed, opens recharge tagged "IM" from the current top activity;
 * if no activity is tracked, nothing happens.
 */
package app.im.input

import app.common.lifecycle.ActivityTracker
import app.ui.dialog.InsufficientBalanceDialog
import app.common.util.CommonUtils

class ImDialogCallback : InsufficientBalanceDialog.InsufficientBalanceListener {
    override fun onConfirm() {
        val tracker = ActivityTracker.Holder.instance
        if (tracker.topActivity != null) {
            CommonUtils.openRecharge(tracker.topActivity, "IM")
        }
    }
}
