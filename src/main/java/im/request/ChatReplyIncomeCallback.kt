/*
 * Fetches the chat reply income for the conversation view model and publishes its diamond value,
 * or null on failure.
 */
package im.request

import app.common.session.LoginAwareResponse
import com.solrilix.dralerel.im.network.ConversationViewModel
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_im.MessageApp

class ChatReplyIncomeCallback(val viewModel: ConversationViewModel) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(data: Any?): GeneratedMessageV3 {
        // Unwraps the common Response envelope and parses its payload bytes as ChatReplyIncomeRes.
        val response = (data as Common.Response?)?.data?.value
        return MessageApp.ChatReplyIncomeRes.parseFrom(response)
    }

    override fun onSuccess(response: GeneratedMessageV3?) {
        val res = response as MessageApp.ChatReplyIncomeRes?
        viewModel.chatReplyDiamond.value = res?.diamond
    }

    override fun onFailed(status: Int, reason: String?) {
        super.onFailed(status, reason)
        // The value is cleared after the base handling, so observers are not left with a stale
        // value.
        viewModel.chatReplyDiamond.value = null
    }
}
