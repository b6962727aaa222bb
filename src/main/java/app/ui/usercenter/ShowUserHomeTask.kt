/*
 * Runnable that hands a user-home response to the activity's information fragment and asks it to
 * refresh; it does nothing when no fragment is set.
 */
package app.ui.usercenter

import com.solrilix.dralerel.usercenter.UserCenterActivity
import dralerel_user.User.UserHomeResp

class ShowUserHomeTask(private val activity: UserCenterActivity, private val resp: UserHomeResp) : Runnable {
    override fun run() {
        activity.informationFragment?.userHome = resp
        activity.informationFragment?.refreshUserInfo()
    }

}
