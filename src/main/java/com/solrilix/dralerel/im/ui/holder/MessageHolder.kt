/*
 * Renders a plain text chat message as a sent or received bubble. refresh picks the side from the
 * message direction and shows that side's content, avatar and pendant views while hiding the other
 * side's. It turns message.content into emoji-aware text sized to the text view. Sent messages
 * also show a send status and a remote-read mark.
 */
package com.solrilix.dralerel.im.ui.holder

import android.view.View
import app.common.MessageTextUtil
import com.solrilix.dralerel.databinding.ItemConversationMsgBinding
import com.solrilix.dralerel.im.type.MessageDirectionType
import com.solrilix.dralerel.im.ui.IMBaseHolder
import com.solrilix.dralerel.login.user.User

class MessageHolder(itemView: View) : IMBaseHolder(itemView) {

    /**
     * Assigned in initView; refresh needs it bound first, or the lateinit access throws.
     */
    lateinit var binding: ItemConversationMsgBinding

    override fun refresh() {
        bindTime(binding.timeTv)

        if (message.direction == MessageDirectionType.Out) {
            bindClickListener(User.getInstance().uid, binding.sendAvatarImg)
            showViews(binding.sendContentTv, binding.sendAvatarImg, binding.sendPendantImg)
            hideViews(binding.receiveContentTv, binding.receiveAvatarImg, binding.receivePendantImg)
            // The !! makes a message with no sender account throw NullPointerException before any
            // text is set.
            loadImage(message.fromAccount!!, binding.sendAvatarImg, binding.sendPendantImg)

            // Emoji are scaled to the text view's current text size in pixels, truncated to Int;
            // for example, 42.5 px becomes 42.
            val span = MessageTextUtil.buildEmojiText(binding.sendContentTv.context, message.content, binding.sendContentTv.textSize.toInt())
            binding.sendContentTv.text = span
            bindSendStatus(binding.loadingBar, binding.errorImg)
            // The read mark appears only for outgoing messages that the remote side has read.
            binding.remoteReadImg.visibility = if (message.isRemoteRead) View.VISIBLE else View.INVISIBLE
        } else {
            bindClickListener(positionTag, binding.receiveAvatarImg)
            hideViews(binding.sendContentTv, binding.sendAvatarImg, binding.sendPendantImg)
            showViews(binding.receiveContentTv, binding.receiveAvatarImg, binding.receivePendantImg)
            loadImage(message.fromAccount!!, binding.receiveAvatarImg, binding.receivePendantImg)

            val span = MessageTextUtil.buildEmojiText(binding.sendContentTv.context, message.content, binding.receiveContentTv.textSize.toInt())
            binding.receiveContentTv.text = span
            binding.errorImg.visibility = View.INVISIBLE
            // Received rows always hide the read mark and the error icon, since both only describe
            // messages this user sent.
            binding.remoteReadImg.visibility = View.INVISIBLE
        }
    }

    override fun initView(view: View?) {
        view?.let { view_ ->
            binding = ItemConversationMsgBinding.bind(view_)
        }
    }

}
