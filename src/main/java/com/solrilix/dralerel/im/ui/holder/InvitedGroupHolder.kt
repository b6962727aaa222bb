/*
 * Shows an invitation-to-join-group message: the attachment text is formatted into the
 * invitation_join_group_chat string, and a row tap is handled by an InvitedGroupClick holding the
 * message and this holder.
 */
package com.solrilix.dralerel.im.ui.holder

import android.view.View
import app.chat.invite.call.InvitedGroupClick
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemConversationInvitedGroupBinding
import com.solrilix.dralerel.im.custom.InvitedGroupMsg
import com.solrilix.dralerel.im.ui.IMBaseHolder

class InvitedGroupHolder(itemView: View) : IMBaseHolder(itemView) {
    lateinit var dataBinding: ItemConversationInvitedGroupBinding

    override fun refresh() {
        val data = message.msgAttachment as InvitedGroupMsg
        dataBinding.invitedGroupTv.text = itemView.context.resources.getString(R.string.invitation_join_group_chat, data.text)
        // A fresh listener is set on every refresh, so a recycled row never keeps the previous
        // message's data.
        dataBinding.root.setOnClickListener(InvitedGroupClick(data, this))
    }

    override fun initView(view: View?) {
        view?.let { view_ ->
            dataBinding = ItemConversationInvitedGroupBinding.bind(view_)
        }
    }

    companion object {
        const val viewType = 0
    }
}
