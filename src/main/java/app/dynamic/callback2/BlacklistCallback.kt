package app.dynamic.callback2

import app.common.session.LoginAwareResponse
import app.dynamic.callback.ResponseCallback
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_im.FriendsApp

/**
 * Blacklist reply handler; a parse failure still yields a success call.
 */
class BlacklistCallback(private val listener: ResponseCallback?,
                        private val currentlyBlacklisted: Boolean
) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(o: Any?): GeneratedMessageV3? {
        val commonResponse = o as Common.Response?
        return try {
            FriendsApp.BlacklistRes.parseFrom(commonResponse?.data?.value)
        } catch (e: Exception) {
            null
        }
    }

    override fun onFailed(i: Int, s: String?) {
        listener?.onFail(i, s)
    }

    override fun onSuccess(v: GeneratedMessageV3?) {
        val response = v as FriendsApp.BlacklistRes?
        listener?.onSuccess(currentlyBlacklisted.not())
    }
}
