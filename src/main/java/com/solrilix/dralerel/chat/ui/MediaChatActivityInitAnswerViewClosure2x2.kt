/*
 * Asks the server to join the invited channel. The reply goes to a CallConnectCallback built with
 * the same channel id. callInvitationModel must be set before this is invoked.
 */
package com.solrilix.dralerel.chat.ui

import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chat.model.ChatRequest
import app.chat.callbacks.CallConnectCallback

class MediaChatActivityInitAnswerViewClosure2x2(
    private val activity: MediaChatActivity
) : () -> Unit {
    override fun invoke() {
        val channelId = callInvitationModel?.channelId!!
        ChatRequest.joinChannel(
            channelId,
            CallConnectCallback(
                false,
                activity,
                true,
                channelId
            )
        )
    }
}
