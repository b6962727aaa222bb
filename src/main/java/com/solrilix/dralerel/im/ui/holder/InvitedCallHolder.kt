/*
 * Shows an invitation-to-call message. The InvitedCallMsg attachment supplies the avatar and text,
 * and its callType picks the voice or video label and icon. A tap anywhere on the row is handled
 * by an InvitedCallClick built from that message and this holder.
 */
package com.solrilix.dralerel.im.ui.holder

import android.view.View
import app.chat.invite.call.InvitedCallClick
import app.image.display
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemConversationInvitedCallBinding
import com.solrilix.dralerel.im.custom.InvitedCallMsg
import com.solrilix.dralerel.im.ui.IMBaseHolder

class InvitedCallHolder(itemView: View) : IMBaseHolder(itemView) {
    lateinit var dataBinding: ItemConversationInvitedCallBinding

    override fun refresh() {
        val data = message.msgAttachment as InvitedCallMsg
        dataBinding.avatarImg.display(data.avatar)
        dataBinding.invitedCallTv.text = data.text
        // Only callType 1 counts as voice; any other value, such as 0 or 2, shows the video label
        // and icon.
        if (data.callType == 1) {
            dataBinding.callTv.setText(R.string.im_voice_call)
            dataBinding.callImage.setImageResource(R.drawable.ic_im_invited_call_voice)
        } else {
            dataBinding.callTv.setText(R.string.im_video_call)
            dataBinding.callImage.setImageResource(R.drawable.ic_im_invited_call_video)
        }
        dataBinding.root.setOnClickListener(InvitedCallClick(data, this))
    }

    override fun initView(view: View?) {
        view?.let { view_ ->
            dataBinding = ItemConversationInvitedCallBinding.bind(view_)
        }
    }

    companion object {
        const val viewType = 0
    }
}
