/*
 * Handles the server reply to a call-end request made by MediaChatActivity. The payload is parsed
 * as a Call.CallEndResp, and the outcome decides how the screen closes. A failure, or a success
 * whose end type is not one of the handled ordinals, runs a local teardown in a fixed order: stop
 * the countdown and the channel heartbeat, leave and clear the media channel, reset app state,
 * then finish the activity. Other successful ends go to navigateToCallEnd, and some first record
 * the call duration as an outgoing chat message. It reads the shared callInvitationModel and
 * CountdownTimer.timeCount, so both must still hold the ended call's values when the reply
 * arrives.
 */
package com.solrilix.dralerel.chat.ui

import app.splash.AppStateReset
import app.call.ChannelHeartScheduler
import app.common.CountdownTimer
import app.common.session.LoginAwareResponse
import app.util.AppHelper
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chat.model.ChatInsertIm
import com.solrilix.dralerel.chat.model.MatchPonint
import com.solrilix.dralerel.login.user.User
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_live.Call

/**
 * callEndType picks the success branch and decides whether a failure is reported; source is passed
 * unchanged to navigateToCallEnd.
 */
class CallEndCallback(
    private val callEndType: Call.CallEndType,
    private val activity: MediaChatActivity,
    private val source: Int
) : LoginAwareResponse<GeneratedMessageV3>(){

    override fun onDataReady(data: Any?): GeneratedMessageV3 {
        // The payload bytes are read from the data field of the generic response wrapper. The
        // parsed message goes to onSuccess, which does not read it.
        return Call.CallEndResp.parseFrom((data as Common.Response?)?.data?.value)
    }

    override fun onFailed(code:Int, msg: String?) {
        // Only a failed end of type TO_USER_REFUSE_ANSWERED is reported through MatchPonint, with
        // the numeric error code passed as a string.
        if (null != callInvitationModel && callEndType == Call.CallEndType.TO_USER_REFUSE_ANSWERED) {
            MatchPonint.caleeActionDot(callInvitationModel?.source!!, callInvitationModel?.invitationModel!!, code.toString())
        }
        // This is the same teardown as the else branch of onSuccess, so the call still ends
        // locally when the request fails.
        CountdownTimer.stopTimer()
        ChannelHeartScheduler.stop()
        activity.agoraManager.leaveChannel()
        activity.agoraManager.clearStatus()
        AppStateReset.reset()
        activity.finish()
    }

    override fun onSuccess(`val`: GeneratedMessageV3?) {
        // branches follow the declaration order of Call.CallEndType
        when(callEndType.ordinal) {
            // Ordinals 1 and 2 differ only in the isCaller flag sent with the message (false here,
            // true in 2) and in the last navigateToCallEnd argument.
            1 ->
            {
                // The duration message is written only when timeCount is above zero and the
                // invitation source is 2. For example, timeCount 0 skips the message but still
                // navigates.
                if(null!=callInvitationModel && CountdownTimer.timeCount>0 ) {
                    if (callInvitationModel?.source == 2) {
                        ChatInsertIm.insertMsgOut(
                            callInvitationModel?.invitationModel!!, 5,
                            callInvitationModel?.source!!,
                            activity.formatTime(CountdownTimer.timeCount),
                            callInvitationModel?.imAccountId,
                            User.getInstance().yunxinAccount,
                            false,
                            AppHelper.getCurrentUid(callInvitationModel?.imAccountId)
                        )
                    }
                }
                activity.navigateToCallEnd(true,source, true)
            }
            2 ->
            {
                if(null!=callInvitationModel && CountdownTimer.timeCount>0 ) {
                    if (callInvitationModel?.source == 2) {
                        ChatInsertIm.insertMsgOut(
                            callInvitationModel?.invitationModel!!, 5,
                            callInvitationModel?.source!!,
                            activity.formatTime(CountdownTimer.timeCount),
                            callInvitationModel?.imAccountId,
                            User.getInstance().yunxinAccount,
                            true,
                            AppHelper.getCurrentUid(callInvitationModel?.imAccountId)
                        )
                    }
                }
                activity.navigateToCallEnd(true,source, false)
            }
            3, 6 ->
            {
                // Ordinals 3 and 6 navigate with both flags false, and ordinal 5 sets only the
                // last flag.
                activity.navigateToCallEnd(false,source, false)
            }
            5 ->
            {
                activity.navigateToCallEnd(false,source, true)
            }
            else ->{
                // Ordinals 0 and 4, and any beyond 6, come here and tear down directly with no
                // call-end screen.
                CountdownTimer.stopTimer()
                ChannelHeartScheduler.stop()
                activity.agoraManager.leaveChannel()
                activity.agoraManager.clearStatus()
                AppStateReset.reset()
                activity.finish()
            }
        }


    }
}
