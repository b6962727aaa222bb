/*
 * Parses the account freeze response and copies each of its permission flags into the shared
 * AccountPermission state. onDataReady turns the raw Common.Response payload into an
 * AccountFreezeResp, and onSuccess stores the server timestamp and flags, then calls
 * checkTimeDifference. A blocked account logs the user out and shows a BannedDialog whose confirm
 * action is a FinishActivityCallback.
 */
package app.home.callbacks

import app.common.session.LoginAwareResponse
import app.login.LoginManager
import app.ui.dialog.BannedDialog
import com.solrilix.dralerel.AccountPermission
import com.solrilix.dralerel.main.ui.MainActivity
import common.Common
import dralerel_user.User

/**
 * Callback that handles account freeze status from server.
 */
open class AccountFreezeCallback(val activity: MainActivity) : LoginAwareResponse<User.AccountFreezeResp>() {

    override fun onDataReady(data: Any?): User.AccountFreezeResp {
        // A null response, data or value throws NullPointerException at the !! before parsing
        // starts.
        val resp = data as Common.Response?
        return User.AccountFreezeResp.parseFrom(resp?.data?.value!!)
    }

    override fun onSuccess(body: User.AccountFreezeResp?) {
        body?.let { res ->
            AccountPermission.timeStamp = serverTimeStamp
            AccountPermission.dyanmic = res.dynamic
            AccountPermission.imChat = res.im
            AccountPermission.cityRadio = res.cityRadio
            AccountPermission.videoMatch = res.videoMatch
            AccountPermission.voiceMatch = res.audioMatch
            AccountPermission.mute = res.mute
            AccountPermission.accountBlocked = res.accountBlocked

            AccountPermission.checkTimeDifference()

            // Any nonzero accountBlocked value counts as blocked, whatever its sign.
            if (res.accountBlocked != 0L) {
                LoginManager.getInstance().logout()
                BannedDialog(activity, 7, 2, FinishActivityCallback(activity)).show()
            }
        }
    }
}
