/*
 * Shows a prompt row by casting the message attachment to CupidPromptMsg and copying its content
 * into the single text view that initView binds, with no handling of direction or sender.
 */
package com.solrilix.dralerel.im.ui.holder

import android.view.View
import com.solrilix.dralerel.databinding.ItemConversationCupidBinding
import com.solrilix.dralerel.im.custom.CupidPromptMsg
import com.solrilix.dralerel.im.ui.IMBaseHolder

class CupidHolder(itemView: View) : IMBaseHolder(itemView) {
    lateinit var binding: ItemConversationCupidBinding
    override fun refresh() {
        val customMessage = message.msgAttachment as CupidPromptMsg
        binding.contentTv.text = customMessage.content
    }

    override fun initView(itemView: View?) {
        itemView?.let { binding = ItemConversationCupidBinding.bind(it) }
    }
}
