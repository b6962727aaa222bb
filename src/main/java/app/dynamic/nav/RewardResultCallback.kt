/*
 * Shows a toast for the result of a reward request. onDataReady casts the raw data to a response,
 * and onSuccess treats two specific response codes as a granted reward.
 */
package app.dynamic.nav

import app.common.session.LoginAwareResponse
import com.amigo.together.pw.R
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common

class RewardResultCallback : LoginAwareResponse<Common.Response>() {
    override fun onDataReady(data: Any?): Common.Response? {
        val res = data as Common.Response?
        return res
    }

    override fun onFailed(code: Int, msg: String?) {
        BunToast.showLong(R.string.error)
    }

    override fun onSuccess(res: Common.Response?) {
        // A null response or any other code shows the same error toast as a failed call.
        if(res?.code == 200 || res?.code == 101203) {
            BunToast.showLong(R.string.got_reward)
        } else {
            BunToast.showLong(R.string.error)
        }
    }
}
