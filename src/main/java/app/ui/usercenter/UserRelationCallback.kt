/*
 * Reads relation data for a user into UserCenterActivity. onDataReady parses the Response payload
 * as GetUserRelationRes, and onSuccess copies intimacy and blacklist status onto the activity. A
 * failure changes nothing.
 */
package app.ui.usercenter

import app.common.session.LoginAwareResponse
import com.solrilix.dralerel.usercenter.UserCenterActivity
import com.google.protobuf.GeneratedMessageV3
import common.Common.Response
import dralerel_im.FriendsApp.GetUserRelationRes

class UserRelationCallback(
    private val activity: UserCenterActivity
) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        val response = data as Response?
        return GetUserRelationRes.parseFrom(response?.data?.value)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        val res = message as? GetUserRelationRes
        activity.intimacyScore = res?.intimacy ?: 0f
        // A null or mismatched message resets intimacy to 0 and the blacklist state to 4.
        activity.blacklistState = res?.blacklistStatus ?: 4
    }

    override fun onFailed(code: Int, msg: String?) {
    }
}
