/*
 * Turns the server's reply to a call request into a caller-side call invitation and opens the call
 * screen with it. onDataReady unwraps the payload from the common response envelope and parses it
 * as ImCallResp, and onSuccess then receives that parsed message, so the two must agree on the
 * message type. The invitation combines the local IMUserInfo profile with the token and channel
 * from the reply.
 */
package app.chat.invite.call

import android.content.Context
import app.common.session.LoginAwareResponse
import com.amigo.together.pw.R
import com.solrilix.dralerel.chat.model.CallInvitationModel
import com.solrilix.dralerel.chat.model.CallLabel
import com.solrilix.dralerel.chat.model.ChatStartHelper
import com.solrilix.dralerel.im.bean.IMUserInfo
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_live.Call

/**
 * 发起通话请求的回调：成功后用返回的频道和令牌组装通话邀请数据并进入通话页面，
 * 失败时弹出提示。
 */
internal class CallStartCallback(
    private val userInfo: IMUserInfo,
    private val uid: Long,
    private val displayName: String,
    private val callType: Int,
    private val ctx: Context,
    private val startMode: Int,
) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(obj: Any?): GeneratedMessageV3 {
        // The call payload sits in the envelope's data field, and its raw bytes are what parseFrom
        // decodes.
        val data = (obj as Common.Response?)?.data?.value
        return Call.ImCallResp.parseFrom(data)
    }

    override fun onFailed(i: Int, s: String) {
        BunToast.showLong(ctx.getString(R.string.call_status_4))
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        val response = message as Call.ImCallResp?
        if (response != null) {
            CallInvitationModel(
                this.uid,
                userInfo.avatar,
                userInfo.name,
                userInfo.age.toString(),
                userInfo.gender,
                response.token,
                response.channel,
                displayName,
                1,
                callType,
                2,
                isCaller = true
            ).apply {
                val stateLabelList = response.toUserInfo.stateLabelList
                // Each of the callee's state labels is copied into the invitation's label list in
                // server order; an empty list leaves it untouched.
                if (stateLabelList != null && stateLabelList.size > 0) {
                    for (label in stateLabelList) {
                        callLabelList.add(
                            CallLabel(
                                label.id,
                                label.text,
                                label.color,
                                label.bgcolor
                            )
                        )
                    }
                }
            }.also {
                // also runs after apply has finished, so the screen opens only once the labels are
                // in place.
                ChatStartHelper.startChatActivity(it, ctx, startMode)
            }
        }
    }
}
