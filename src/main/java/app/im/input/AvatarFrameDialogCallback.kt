/*
 * When the insufficient-balance dialog is confirmed, opens the recharge screen tagged with the
 * "userAvatarFrame" source string.
 */
package app.im.input

import android.content.Context
import app.ui.dialog.InsufficientBalanceDialog
import app.common.util.CommonUtils

class AvatarFrameDialogCallback(val context: Context) : InsufficientBalanceDialog.InsufficientBalanceListener {
    override fun onConfirm() {
        CommonUtils.openRecharge(context, "userAvatarFrame")
    }
}
