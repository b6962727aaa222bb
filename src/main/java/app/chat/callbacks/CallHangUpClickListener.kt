/*
 * Hangs up an ongoing call from the media chat screen. It records an outgoing call message, ends
 * the call with an end type chosen by which side placed it, and tracks a video or voice hang-up
 * event.
 */
package app.chat.callbacks

import android.view.View
import app.common.util.CommonUtils
import app.util.AppHelper
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chat.model.ChatInsertIm
import com.solrilix.dralerel.chat.ui.MediaChatActivity
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.trace.CustomFireBaseEvent
import com.solrilix.dralerel.trace.FireBaseTraceUtil
import dralerel_live.Call

class CallHangUpClickListener(private val activity: MediaChatActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Rapid repeat taps are dropped before any work is done, and nothing happens when there is
        // no current call model.
        if (!CommonUtils.allowClick()) {
            return
        }
        if (callInvitationModel == null) {
            return
        }

        // The !! and the casts throw if invitationModel, source or isCaller is null, so all three
        // must be set once a call model exists.
        val type = callInvitationModel?.invitationModel!!
        val source = callInvitationModel?.source as Int
        val fromMobile = User.getInstance().yunxinAccount
        val toMobile = callInvitationModel?.imAccountId
        val isCalled = callInvitationModel?.isCaller as Boolean
        ChatInsertIm.insertMsgOut(
            type,
            5,
            source,
            toAccountId = toMobile,
            fromAccount = fromMobile,
            isCaller = isCalled,
            uid = AppHelper.getCurrentUid(toMobile)
        )

        if (callInvitationModel?.isCaller == true) {
            activity.endCall(
                Call.CallEndType.FROM_USER_END,
                ""
            )
        } else if (callInvitationModel?.isCaller == false) {
            activity.endCall(
                Call.CallEndType.TO_USER_END, ""
            )
        }

        // invitationModel 1 tracks the video event and 2 tracks the voice event; any other value
        // tracks nothing.
        when (callInvitationModel?.invitationModel) {
            1 -> FireBaseTraceUtil.track(CustomFireBaseEvent.video_hungup_click)
            2 -> FireBaseTraceUtil.track(CustomFireBaseEvent.voice_hungup_click)
        }
    }
}
