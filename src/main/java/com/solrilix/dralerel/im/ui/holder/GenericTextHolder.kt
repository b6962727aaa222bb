package com.solrilix.dralerel.im.ui.holder

import app.chat.invite.call.GenericTextClick
import android.text.SpannableString
import android.view.View
import com.solrilix.dralerel.databinding.ItemConversationGenericTextBinding
import com.solrilix.dralerel.im.custom.GenericTextMsg
import com.solrilix.dralerel.im.ui.IMBaseHolder

class GenericTextHolder(itemView: View) : IMBaseHolder(itemView) {
    lateinit var binding: ItemConversationGenericTextBinding
    companion object {
        const val typeId = 0
    }

    override fun refresh() {
        // A recycled view keeps an earlier row's tag, so the cached spannable is reused only for
        // the message whose id the text view carries.
        val content = itemView.tag
        val customMessage = message.msgAttachment as GenericTextMsg
        // Reuse the spannable cached in the view's tag
        if (content is SpannableString && binding.contentTv.tag == message.messageId) {
            binding.contentTv.text = content
        } else {
            val spannableString = customMessage.spannableString
            binding.contentTv.text = spannableString
            itemView.tag = spannableString
            binding.contentTv.tag = message.messageId
        }
        // The listener is replaced on every bind so a recycled view does not keep an older
        // message's handler.
        itemView.setOnClickListener(GenericTextClick(customMessage))
    }

    override fun initView(itemView: View?) {
        itemView?.let { binding = ItemConversationGenericTextBinding.bind(it) }
    }
}
