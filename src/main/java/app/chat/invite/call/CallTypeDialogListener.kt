/*
 * Opens the recharge page when the insufficient-balance dialog is confirmed, passing on the source
 * string that names where the call was attempted.
 */
package app.chat.invite.call

import android.content.Context
import app.common.util.CommonUtils
import app.ui.dialog.InsufficientBalanceDialog

internal class CallTypeDialogListener(
    private val ctx: Context,
    private val source: String,
) : InsufficientBalanceDialog.InsufficientBalanceListener {

    override fun onConfirm() {
        CommonUtils.openRecharge(ctx, source)
    }
}
