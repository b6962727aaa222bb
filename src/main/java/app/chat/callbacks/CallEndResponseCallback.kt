/*
 * Parses the hang-up response and, on success, clears the loading activity's callInvitation.
 * onFailed isn't overridden here, so failures keep LoginAwareResponse's handling.
 */
package app.chat.callbacks

import app.common.session.LoginAwareResponse
import com.solrilix.dralerel.chat.ui.MatchLoadingActivity
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_live.Call

/**
 * 挂断响应回调
 * 处理结束通话(挂断)的服务器响应
 */
class CallEndResponseCallback(
    private val activity: MatchLoadingActivity
) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(respObj: Any?): GeneratedMessageV3 {
        // Because the cast is nullable, a null respObj passes a null value on to parseFrom.
        val response = respObj as Common.Response?
        return Call.CallEndResp.parseFrom(response?.data?.value)
    }

    override fun onSuccess(respObj: GeneratedMessageV3?) {
        // 清空邀请信息
        activity.callInvitation = null
    }
}
