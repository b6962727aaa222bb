/*
 * Reports the result of a follow toggle. A failure is passed on unchanged, and a success reports
 * the new state, which is the inverse of currentlyFollowing.
 */
package app.dynamic.callback2

import app.common.session.LoginAwareResponse
import app.dynamic.callback.ResponseCallback
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_im.FriendsApp

class FollowCallback(private val listener: ResponseCallback?,
                     private val currentlyFollowing: Boolean
) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        val commonResponse = data as Common.Response?
        return try {
            FriendsApp.FollowRes.parseFrom(commonResponse?.data?.value)
        } catch (e: Exception) {
            null
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        listener?.onFail(code, msg)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        // The parsed FollowRes is not read. Even a null message from a failed parse reports false
        // when currentlyFollowing was true.
        listener?.onSuccess(currentlyFollowing.not())
    }
}
