/*
 * Once the other user's profile has loaded, sends the call request and hands the reply to
 * CallStartCallback.
 */
package app.chat.invite.call

import android.content.Context
import im.callback.UserInfoListener
import com.solrilix.dralerel.TYPE_VOICE
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.im.bean.IMUserInfo
import com.solrilix.dralerel.im.ui.holder.InvitedCallHolder
import dralerel_live.Call

class CallUserQueryCallback(private val holder: InvitedCallHolder, private val callType: Int, private val targetUid: String, private val targetName: String, private val price: Int, private val ctx: Context) : UserInfoListener {

    override fun onUsersLoaded(data: Any?, list: List<IMUserInfo>?) {
        // When no profile was loaded, nothing is sent; otherwise only the first entry is used.
        if (list == null || list.isEmpty()) {
            return
        }
        val userInfo = list[0]
        // Any callType other than TYPE_VOICE is requested as a video call; targetUid must parse as
        // a Long, or toLong throws.
        ChatRequest.imCall(
            if (callType == TYPE_VOICE) Call.CallType.CALL_TYPE_VOICE else Call.CallType.CALL_TYPE_VIDEO,
            targetUid.toLong(),
            CallStartCallback(userInfo, targetUid.toLong(), targetName, callType, ctx, price))
    }
}
