/*
 * Reports the result of a blacklist toggle. A failure is passed on unchanged, and a success
 * reports the flipped state, so currentlyBlacklisted true yields false.
 */
package app.dynamic.callback2

import app.common.session.LoginAwareResponse
import app.dynamic.callback.ResponseCallback
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_im.FriendsApp

class BlacklistCallback(private val listener: ResponseCallback?,
                        private val currentlyBlacklisted: Boolean
) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        val commonResponse = data as Common.Response?
        return try {
            // If the payload fails to parse, the result is null. onSuccess never reads the
            // message, so it still reports the toggled state.
            FriendsApp.BlacklistRes.parseFrom(commonResponse?.data?.value)
        } catch (e: Exception) {
            null
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        listener?.onFail(code, msg)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        listener?.onSuccess(currentlyBlacklisted.not())
    }
}
