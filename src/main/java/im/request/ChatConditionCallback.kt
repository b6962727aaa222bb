/*
 * Copies a loaded chat condition into the conversation view model's LiveData, passing null through
 * unchanged.
 */
package im.request

import com.solrilix.dralerel.im.bean.ChatCondition
import com.solrilix.dralerel.im.network.ConversationViewModel
import com.solrilix.dralerel.im.network.ImRequest

class ChatConditionCallback(val viewModel: ConversationViewModel) : ImRequest.ChatConditionCallback {

    override fun onConditionLoaded(condition: ChatCondition?) {
        viewModel.chatConditionData.value = condition
    }
}
