/*
 * Declines an incoming call from the media chat screen. When a call model exists, it records an
 * outgoing call message and, for source 2, a hang-up dot. Then, with or without a model, it stops
 * ActionTracker and ends the call as refused.
 */
package app.chat.callbacks

import android.view.View
import app.common.ActionTracker
import app.common.util.CommonUtils
import app.util.AppHelper
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chat.model.ChatInsertIm
import com.solrilix.dralerel.chat.model.MatchPonint
import com.solrilix.dralerel.chat.ui.MediaChatActivity
import com.solrilix.dralerel.login.user.User
import dralerel_live.Call

class CallRefuseClickListener(private val activity: MediaChatActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Repeat taps that allowClick rejects do nothing at all, not even ending the call.
        if (!CommonUtils.allowClick()) {
            return
        }

        if (callInvitationModel != null) {
            val type = callInvitationModel?.invitationModel!!
            val source = callInvitationModel?.source!!
            val fromMobile = User.getInstance().yunxinAccount
            val toMobile = callInvitationModel?.imAccountId
            // isCaller is passed as true here, whatever the model's own isCaller holds.
            ChatInsertIm.insertMsgOut(
                type,
                2,
                source,
                toAccountId = toMobile,
                fromAccount = fromMobile,
                isCaller = true,
                uid = AppHelper.getCurrentUid(toMobile)
            )
            if (callInvitationModel?.source == 2) {
                MatchPonint.handupDot(callInvitationModel)
            }
        }

        ActionTracker.stop()
        activity.endCall(
            Call.CallEndType.TO_USER_REFUSE_ANSWERED, ""
        )
    }
}
