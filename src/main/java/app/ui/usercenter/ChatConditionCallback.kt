/*
 * Reacts to a loaded chat condition for a profile in UserCenterActivity. A null condition or a
 * false chatConditionStatus opens a gift dialog over the top tracked activity, passing the
 * profile's imAccount. Otherwise the activity's sessionTracker is shown, if it is set.
 */
package app.ui.usercenter

import app.common.lifecycle.ActivityTracker
import com.solrilix.dralerel.im.bean.ChatCondition
import com.solrilix.dralerel.im.network.ImRequest
import com.solrilix.dralerel.im.ui.dialog.ImSpecialGiftDialog
import com.solrilix.dralerel.usercenter.UserCenterActivity

class ChatConditionCallback(private val activity: UserCenterActivity) : ImRequest.ChatConditionCallback {
    override fun onConditionLoaded(condition: ChatCondition?) {
        if (condition == null || !condition.chatConditionStatus) {
            try {
                // Any exception from building or showing the dialog is printed and swallowed.
                ImSpecialGiftDialog(ActivityTracker.instance.topActivity, activity.userHome?.imAccount, condition).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            activity.sessionTracker?.show()
        }
    }
}
