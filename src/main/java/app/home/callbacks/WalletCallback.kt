/*
 * Parses the wallet response and copies its coin and diamond figures into the shared User
 * singleton.
 */
package app.home.callbacks

import com.solrilix.dralerel.login.user.User
import com.google.protobuf.GeneratedMessageV3
import common.Common
import syvelin.AccountApp
import app.common.session.LoginAwareResponse

class WalletCallback : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(result: Any?): GeneratedMessageV3 {
        // The result must be a non-null Common.Response with data present; otherwise the cast or
        // the !! throws.
        return AccountApp.GetUserWalletResponse.parseFrom((result as Common.Response).data?.value!!)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        val response = message as AccountApp.GetUserWalletResponse?
        User.getInstance().goldNum = response!!.coinBalance
        User.getInstance().goldIncome = response.coinIncome
        User.getInstance().diamondNum = response.diamondBalance.toString()
        User.getInstance().diamondIncome = response.diamondIncome.toString()
    }
}
