/*
 * Joins the media channel using the token and channel id from the shared callInvitationModel. Any
 * nonzero return from joinChannel is treated as a failure. For invitations with source 2, a
 * failure writes a type 6 outgoing chat message and ends the call with TO_USER_INTO_CHANNEL_FAIL.
 */
package com.solrilix.dralerel.chat.ui

import app.util.AppHelper
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chat.model.ChatInsertIm
import com.solrilix.dralerel.login.user.User
import dralerel_live.Call

class MediaChatActivityInitAnswerViewClosure4(
    private val activity: MediaChatActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.agoraManager.joinChannel(
                callInvitationModel?.token!!,
                callInvitationModel?.channelId,
                AppHelper.getCurrentUid(callInvitationModel?.channelId).toInt()
            )!=0){
            if (callInvitationModel?.source == 2) {
                // the message text is left to its default value
                ChatInsertIm.insertMsgOut(
                    callInvitationModel?.invitationModel!!,
                    6,
                    callInvitationModel?.source!!,
                    toAccountId = callInvitationModel?.imAccountId,
                    fromAccount = User.getInstance().yunxinAccount,
                    isCaller = true,
                    uid = AppHelper.getCurrentUid(callInvitationModel?.imAccountId)
                )
                activity.endCall(Call.CallEndType.TO_USER_INTO_CHANNEL_FAIL)
            }
        }
    }
}
