/*
 * Binds a greeting row: the attachment's text and avatar, plus a create-topic button wired to the
 * shared JoinSayHiClickListener instance. initView must bind the layout first, because binding is
 * lateinit.
 */
package com.solrilix.dralerel.ghost.adapter.holder

import android.view.View
import com.solrilix.dralerel.databinding.GroupChatHiLayoutBinding
import com.solrilix.dralerel.ghost.custommsg.JoinSayHi
import com.solrilix.dralerel.im.ui.IMBaseHolder
import app.image.ImageLoader
import app.group.callback.team.JoinSayHiClickListener

class JoinSayHiHolder(itemView: View) : IMBaseHolder(itemView)  {
    companion object {
        const val TYPE = 0
    }

    lateinit var binding: GroupChatHiLayoutBinding

    override fun refresh() {
        // This expects the attachment to be a JoinSayHi; any other type makes the cast throw.
        val item = message.msgAttachment as JoinSayHi
        binding.contentTv.text = item.content
        ImageLoader.loadImage(binding.avatarImg, item.avatar)
        binding.createTopicTv.setOnClickListener(JoinSayHiClickListener.INSTANCE)
    }

    override fun initView(itemView: View?) {
        itemView?.let {
            binding = GroupChatHiLayoutBinding.bind(it)
        }
    }
}
