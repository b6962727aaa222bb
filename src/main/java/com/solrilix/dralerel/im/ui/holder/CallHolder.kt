/*
 * Renders a call-record chat row. refresh reads the message's CallMessage attachment and fills
 * either the outgoing or the incoming half of one shared layout. It shows that half and hides the
 * other, so a recycled view keeps nothing from a row of the opposite direction. initView must bind
 * the layout before refresh runs, because binding is lateinit.
 */
package com.solrilix.dralerel.im.ui.holder

import android.view.View
import com.amigo.together.pw.R
import com.solrilix.dralerel.TYPE_VOICE
import com.solrilix.dralerel.databinding.ItemConversationCallBinding
import com.solrilix.dralerel.im.custom.CallMessage
import com.solrilix.dralerel.im.type.MessageDirectionType
import com.solrilix.dralerel.im.ui.IMBaseHolder
import com.solrilix.dralerel.login.user.User

class CallHolder(itemView: View) : IMBaseHolder(itemView) {
    lateinit var binding: ItemConversationCallBinding
    override fun refresh() {
        // The cast throws ClassCastException when the attachment is not a CallMessage, so this
        // holder must only be bound to call messages.
        val customMessage = message.msgAttachment as CallMessage
        bindTime(binding.timeTv)
        // Each branch sets the visibility of both halves because the holder is reused for rows of
        // either direction.
        if (message.direction == MessageDirectionType.Out) {
            // Outgoing avatar clicks are keyed by the current user's uid, while incoming ones use
            // positionTag.
            bindClickListener(User.getInstance().uid, binding.sendAvatarImg)
            showViews(binding.sendContentLayout, binding.sendAvatarImg, binding.sendPendantImg)
            hideViews(binding.receiveContentLayout, binding.receiveAvatarImg, binding.receivePendantImg)
            // fromAccount is asserted non-null, so a message without a sender throws here.
            loadImage(message.fromAccount!!, binding.sendAvatarImg, binding.sendPendantImg)
            val icon = if (customMessage.callType == TYPE_VOICE) R.drawable.ic_im_send_audio else R.drawable.ic_im_send_video
            binding.sendCallImg.setImageResource(icon)
            // The text comes from the resource id the attachment carries. Only when callStatus is
            // 5 is it used as a format pattern and filled with duration.
            var notice = itemView.context.resources.getString(customMessage.string)
            if (customMessage.callStatus == 5) {
                notice = String.format(notice, customMessage.duration)
            }
            binding.sendCallTv.text = notice
            bindSendStatus(binding.loadingBar, binding.errorImg)
            // The read mark stays hidden on call rows in both directions.
            binding.remoteReadImg.visibility = View.INVISIBLE
        } else {
            bindClickListener(positionTag, binding.receiveAvatarImg)
            hideViews(binding.sendContentLayout, binding.sendAvatarImg, binding.sendPendantImg)
            showViews(binding.receiveContentLayout, binding.receiveAvatarImg, binding.receivePendantImg)
            loadImage(message.fromAccount!!, binding.receiveAvatarImg, binding.receivePendantImg)
            val icon = if (customMessage.callType == TYPE_VOICE) R.drawable.ic_im_receive_audio else R.drawable.ic_im_receive_video
            binding.receiveCallImg.setImageResource(icon)
            var notice = itemView.context.resources.getString(customMessage.string)
            if (customMessage.callStatus == 5) {
                notice = String.format(notice, customMessage.duration)
            }
            binding.receiveCallTv.text = notice
            // Incoming rows have no send status, so an error mark left by an earlier outgoing row
            // is hidden.
            binding.errorImg.visibility = View.INVISIBLE
            binding.remoteReadImg.visibility = View.INVISIBLE
        }
    }

    override fun initView(itemView: View?) {
        // If itemView is null, binding is never assigned and a later refresh throws
        // UninitializedPropertyAccessException.
        itemView?.let { binding = ItemConversationCallBinding.bind(it) }
    }
}
