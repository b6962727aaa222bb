/*
 * Confirming the insufficient-balance dialog opens recharge from MediaChatActivity. This listener
 * handles no other dialog action.
 */
package com.solrilix.dralerel.chat.ui

import app.ui.dialog.InsufficientBalanceDialog
import app.common.util.CommonUtils

class PermissionDismissListener(
    private val activity: MediaChatActivity
) : InsufficientBalanceDialog.InsufficientBalanceListener {
    override fun onConfirm() {
        CommonUtils.openRecharge(activity, "")
    }
}
