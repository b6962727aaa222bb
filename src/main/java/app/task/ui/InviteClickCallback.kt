/*
 * Value callback that handles a non-null user by logging a cash_invite_plus click and having the
 * owning GroupInviteDialog invite that user; null is ignored.
 */
package app.task.ui

import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import common.CommonUser.UserInfo
import app.callback.ValueCallback

class InviteClickCallback(private val owner: GroupInviteDialog?) :
    ValueCallback<UserInfo> {

    override fun onValue(user: UserInfo?) {
        if (user != null) {
            AliyunLogUtil.addEntityLog("cash_invite_plus", StatEntity("click"))
            owner!!.sendInvite(
                user
            )
        }
    }
}
