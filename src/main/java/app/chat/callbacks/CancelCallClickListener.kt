/*
 * Handles a click that cancels an outgoing call from MediaChatActivity. It writes an outgoing IM
 * record for the shared callInvitationModel and then ends the call as cancelled by the user.
 */
package app.chat.callbacks

import android.view.View
import app.common.util.CommonUtils
import app.util.AppHelper
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chat.model.ChatInsertIm
import com.solrilix.dralerel.chat.ui.MediaChatActivity
import com.solrilix.dralerel.login.user.User
import dralerel_live.Call

class CancelCallClickListener(
    private val activity: MediaChatActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A click that CommonUtils.allowClick rejects, or one made with no invitation held, does
        // nothing; after this check, the !! reads below require invitationModel and source to be
        // set.
        if (!CommonUtils.allowClick() || callInvitationModel == null) {
            return
        }
        activity.callAnswered = true
        // the parameter following source keeps its default value
        ChatInsertIm.insertMsgOut(
            callInvitationModel?.invitationModel!!,
            1,
            callInvitationModel?.source!!,
            toAccountId = callInvitationModel?.imAccountId,
            fromAccount = User.getInstance().yunxinAccount,
            isCaller = true,
            uid = AppHelper.getCurrentUid(callInvitationModel?.imAccountId)
        )
        // The record always has isCaller set to true, and the end type is always
        // FROM_USER_CANCEL_DIAL, whatever the invitation's own isCaller flag says.
        activity.endCall(Call.CallEndType.FROM_USER_CANCEL_DIAL, "")
    }

}
