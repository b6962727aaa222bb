/*
 * Binds a task-invite message row: the title is always the fixed invitation_new_user string, the
 * button is forced visible, and a tap anywhere on the row goes to the shared InviteTaskClick
 * instance.
 */
package com.solrilix.dralerel.im.ui.holder

import android.view.View
import app.chat.invite.call.InviteTaskClick
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemInvitedNewUserItemBinding
import com.solrilix.dralerel.im.custom.TaskInviteUserMsg
import com.solrilix.dralerel.im.ui.IMBaseHolder

class InviteUserToTaskHolder(itemView: View) : IMBaseHolder(itemView) {
    lateinit var dataBinding: ItemInvitedNewUserItemBinding

    override fun refresh() {
        // The unchecked cast throws ClassCastException if the attachment is any other type.
        val data = message.msgAttachment as TaskInviteUserMsg
        dataBinding.invitedGroupTv.text = itemView.context.resources.getString(R.string.invitation_new_user)
        dataBinding.groupBt.visibility = View.VISIBLE
        dataBinding.root.setOnClickListener(InviteTaskClick.instance)
    }

    override fun initView(view: View?) {
        view?.let { view_ ->
            dataBinding = ItemInvitedNewUserItemBinding.bind(view_)
        }
    }

    companion object {
        const val viewType = 0
    }
}
