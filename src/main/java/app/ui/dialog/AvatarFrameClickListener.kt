/*
 * Opens the recharge screen, tagged "userAvatarFrame", when the insufficient-balance dialog's
 * confirm action fires.
 */
package app.ui.dialog

import android.app.Activity
import app.common.util.CommonUtils

class AvatarFrameClickListener(private val activity: Activity) :
    InsufficientBalanceDialog.InsufficientBalanceListener {

    override fun onConfirm() {
        CommonUtils.openRecharge(activity,"userAvatarFrame")
    }
}
