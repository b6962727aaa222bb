package app.shared.main.call.ui.tracking

import app.gift.dialog.GiftDialog
import app.shared.main.profile.UserHiCallback
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.usercenter.UserCenterActivity

/**
 * Made for other users' profiles only. show() runs once the chat condition is met for the
 * "add defender" entry and opens the gift board aimed at the shown user.
 */
class UserHiTrackingHelper(
    private val activity: UserCenterActivity,
    private val uid: Long,
    private val from: String,
    private val callback: UserHiCallback
) {
    fun show() {
        val home = activity.userHome ?: return
        AliyunLogUtil.addEntityLog("ProfilePage_GiftBoard", StatEntity("click", "", uid.toString()))
        val giftDialog = GiftDialog(activity, callback, from, 1)
        giftDialog.targetAccount = home.imAccount
        giftDialog.show()
    }
}
