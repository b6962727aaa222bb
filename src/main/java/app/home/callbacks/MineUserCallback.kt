/*
 * Parses a user home response, stores it in the shared User singleton, and then asks the Mine
 * fragment to redraw. Saving comes first, so refreshUserInfo reads the new data.
 */
package app.home.callbacks

import com.solrilix.dralerel.main.ui.MineFragment
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_user.User
import app.common.session.LoginAwareResponse

class MineUserCallback(private val fragment: MineFragment) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(result: Any?): GeneratedMessageV3 {
        return User.UserHomeResp.parseFrom((result as Common.Response?)?.data?.value)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        val resp = message as User.UserHomeResp?
        com.solrilix.dralerel.login.user.User.getInstance().saveUserDetailInfo(resp)
        // The data is saved even when the fragment is not attached. Only the UI refresh is
        // skipped.
        if (fragment.isAdded) {
            fragment.refreshUserInfo()
        }
    }
}
