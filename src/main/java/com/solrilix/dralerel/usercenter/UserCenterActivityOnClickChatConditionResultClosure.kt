/*
 * When run, shows an ImCallDialog for the viewed user's uid and the response's IM account, seeded
 * with the activity's intimacy score. The dialog is skipped if the activity is finishing.
 */
package com.solrilix.dralerel.usercenter

import app.im.dialog.ImCallDialog
import dralerel_user.User

class UserCenterActivityOnClickChatConditionResultClosure(
    val activity: UserCenterActivity,
    val resp: User.UserHomeResp
) : () -> Unit {
    override fun invoke() {
        // Skip showing the dialog if the activity is already finishing
        if (activity.isFinishing) {
            return
        }

        ImCallDialog(
            activity,
            1,
            activity.uid.toString(),
            resp.imAccount
        ).also {
            it.setIntimacy(activity.intimacyScore)
        }.show()
    }
}
