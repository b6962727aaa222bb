/*
 * Handles a click that hangs up a call in MediaChatActivity. It writes an outgoing IM record for
 * the shared callInvitationModel, then ends the call with an end type chosen by whether this user
 * placed the call. Last, it tracks a hang-up event that depends on the kind of call.
 */
package app.chat.callbacks

import android.view.View
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chat.model.ChatInsertIm
import com.solrilix.dralerel.chat.ui.MediaChatActivity
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.trace.CustomFireBaseEvent
import com.solrilix.dralerel.trace.FireBaseTraceUtil
import dralerel_live.Call
import app.common.util.CommonUtils
import app.util.AppHelper

class HangUpClickListener(
    private val activity: MediaChatActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Uses the same guard as the cancel listener; from here on, invitationModel, source and
        // isCaller must all be non-null for the !! reads to succeed.
        if (!CommonUtils.allowClick() || callInvitationModel == null) {
            return
        }

        // the parameter following source keeps its default value
        ChatInsertIm.insertMsgOut(
            callInvitationModel?.invitationModel!!,
            5,
            callInvitationModel?.source!!,
            toAccountId = callInvitationModel?.imAccountId,
            fromAccount = User.getInstance().yunxinAccount,
            isCaller = callInvitationModel?.isCaller!!,
            uid = AppHelper.getCurrentUid(callInvitationModel?.imAccountId)
        )

        // The caller ends with FROM_USER_END and the callee with TO_USER_END.
        callInvitationModel?.isCaller.let {
            if (it == true) {
                activity.endCall(Call.CallEndType.FROM_USER_END, "")
            } else if (it == false) {
                activity.endCall(Call.CallEndType.TO_USER_END, "")
            }
        }

        val invitationModel = callInvitationModel?.invitationModel
        // An invitationModel of 2 tracks the voice event and 1 tracks the video event; any other
        // value tracks nothing.
        if (invitationModel != null && invitationModel == 2) {
            FireBaseTraceUtil.track(CustomFireBaseEvent.voice_hungup_click)
        } else if (invitationModel != null && invitationModel == 1) {
            FireBaseTraceUtil.track(CustomFireBaseEvent.video_hungup_click)
        }
    }

}
