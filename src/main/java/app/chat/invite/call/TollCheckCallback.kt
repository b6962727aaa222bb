/*
 * First step of the call chain. The toll-setting reply is parsed and checked against the current
 * gold balance. On success it goes to IMCore's profile lookup, whose CallUserQueryCallback then
 * sends the call request through CallStartCallback.
 */
package app.chat.invite.call

import android.content.Context
import app.common.session.LoginAwareResponse
import app.im.convert.IMCore
import app.ui.dialog.InsufficientBalanceDialog
import app.ui.dialog.NewPayGoldHintDialog
import com.solrilix.dralerel.TYPE_VOICE
import com.solrilix.dralerel.im.ui.holder.InvitedCallHolder
import com.solrilix.dralerel.login.user.User
import com.google.protobuf.GeneratedMessageV3
import common.Common
import syvelin.AccountApp

/**
 * 拉取对方的通话资费：余额足够时继续拉取用户信息并发起通话，
 * 否则弹出充值相关的提示框。
 */
internal class TollCheckCallback(
    private val callType: Int,
    private val holder: InvitedCallHolder,
    private val uid: String,
    private val recentChatId: String,
    private val ctx: Context,
) : LoginAwareResponse<AccountApp.GetUserTollSettingResponse>() {

    override fun onDataReady(obj: Any?): AccountApp.GetUserTollSettingResponse {
        val data = (obj as Common.Response?)?.data?.value
        return AccountApp.GetUserTollSettingResponse.parseFrom(data)
    }

    override fun onFailed(i: Int, s: String) {}

    override fun onSuccess(message: AccountApp.GetUserTollSettingResponse?) {
        val response = message
        // The price is chosen by call type, and any type other than TYPE_VOICE uses the video
        // price.
        val price = if (callType == TYPE_VOICE) response?.voicePrice else response?.videoPrice
        // A missing reply or price counts as unaffordable; an exact match passes, e.g. 50 gold
        // against a price of 50.
        if (price == null || User.getInstance().goldNum < price) {
            val source = if (callType == TYPE_VOICE) "imVoiceCall" else "imVideoCall"
            // Users flagged isPayNewGold get the new-gold hint dialog instead of the recharge
            // prompt, and the source computed above is not passed to it.
            if (User.getInstance().isPayNewGold) {
                NewPayGoldHintDialog(ctx, "imMassage").show()
            } else {
                InsufficientBalanceDialog(ctx, CallTypeDialogListener(ctx, source), source).show()
            }
            return
        }
        // 拉取对方用户信息后发起通话
        IMCore.getInstance().pullOtherLocalData(
            this.recentChatId,
            CallUserQueryCallback(holder, this.callType, uid, recentChatId, price, ctx)
        )
    }
}
