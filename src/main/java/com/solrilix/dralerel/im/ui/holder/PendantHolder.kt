/*
 * Shows a pendant message: the PendantMsg attachment supplies the image URL and caption, and only
 * the button, not the whole row, opens a PendantClick for this holder and message.
 */
package com.solrilix.dralerel.im.ui.holder

import android.view.View
import app.chat.invite.call.PendantClick
import app.image.display
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemConversationPendantBinding
import com.solrilix.dralerel.im.custom.PendantMsg
import com.solrilix.dralerel.im.ui.IMBaseHolder

class PendantHolder(itemView: View) : IMBaseHolder(itemView) {
    lateinit var binding: ItemConversationPendantBinding

    override fun refresh() {
        val data = message.msgAttachment as PendantMsg

        binding.avatarImg.display(data.pendantUrl)
        // An empty content string falls back to the give_avatar_hint resource; non-empty content
        // is shown unchanged.
        val title = if (data.content.isNotEmpty()) data.content else binding.contentTv.context.getString(R.string.give_avatar_hint)
        binding.contentTv.text = title
        binding.clickBtn.setOnClickListener(PendantClick(this, data))
    }

    override fun initView(view: View?) {
        view?.let { view_ ->
            binding = ItemConversationPendantBinding.bind(view_)
        }
    }

    companion object {
        const val viewType = 0
    }
}
