/*
 * Turns the reply to an invite request into a toast. The limit code 24250 is checked both when the
 * request fails and when a response arrives, so the limit message shows either way.
 */
package app.dynamic.ui

import app.common.session.LoginAwareResponse
import com.amigo.together.pw.R
import com.solrilix.dralerel.widget.BunToast
import common.Common

class InviteResponseCallback : LoginAwareResponse<Common.Response>() {

    override fun onDataReady(data: Any?): Common.Response? {
        // Any data that is not a Common.Response makes this cast throw, while null passes through
        // as null.
        return data as Common.Response?
    }

    override fun onFailed(code: Int, e: String?) {
        // The base class handling runs before the toast.
        super.onFailed(code, e)
        if (code == 24250) {
            BunToast.showLong(R.string.invite_limit)
        } else {
            BunToast.showLong(R.string.try_again)
        }
    }

    override fun onSuccess(response: Common.Response?) {
        // A null response fails this check and the one below, so it ends with the "try again"
        // toast.
        if (response?.code == 200) {
            BunToast.showLong(R.string.sent_invite_veri_success)
        } else {
            if (response?.code == 24250) {
                BunToast.showLong(R.string.invite_limit)
            } else {
                BunToast.showLong(R.string.try_again)
            }
        }
    }
}
