/*
 * Renders a DynamicAtMsg chat row, filling the outgoing or the incoming half of the layout with
 * the attachment's display text. Sent rows get a DynamicAtOpenClick handler and received rows a
 * DynamicAtClick handler, each given this holder and the attachment. openDynamicDetails launches
 * DynamicDetailsActivity after assigning that activity's static fields, so the values are in place
 * before the new screen starts.
 */
package com.solrilix.dralerel.im.ui.holder

import app.chat.invite.call.DynamicAtClick
import app.chat.invite.call.DynamicAtOpenClick
import android.content.Context
import android.content.Intent
import android.view.View
import com.solrilix.dralerel.databinding.ItemConversationAtBinding
import com.solrilix.dralerel.dynamic.ui.DynamicDetailsActivity
import com.solrilix.dralerel.im.custom.DynamicAtMsg
import com.solrilix.dralerel.im.type.MessageDirectionType
import com.solrilix.dralerel.im.ui.IMBaseHolder
import com.solrilix.dralerel.login.user.User
import prilatro.Dynamic

class DynamicAtHolder(itemView: View) : IMBaseHolder(itemView) {
    lateinit var binding: ItemConversationAtBinding
    companion object {
        const val typeId = 0
    }
    override fun refresh() {
        val atMessage = message.msgAttachment as DynamicAtMsg
        // The display text is computed once and written to whichever half is shown.
        val content = atMessage.getDisplayContent()
        bindTime(binding.timeTv)
        if (message.direction == MessageDirectionType.Out) {
            bindClickListener(User.getInstance().uid, binding.sendAvatarImg)
            showViews(binding.sendContentTv, binding.sendAvatarImg, binding.sendPendantImg)
            hideViews(binding.receiveContentTv, binding.receiveAvatarImg, binding.receivePendantImg)
            loadImage(message.fromAccount!!, binding.sendAvatarImg, binding.sendPendantImg)
            binding.sendContentTv.text = content
            bindSendStatus(binding.loadingBar, binding.errorImg)
            // Only outgoing rows can show the read mark, and only when isRemoteRead is true.
            // Incoming rows always hide it.
            binding.remoteReadImg.visibility = if (message.isRemoteRead) View.VISIBLE else View.INVISIBLE
            // The click handler is set again on every refresh, so a recycled view acts on the
            // current attachment rather than an earlier row's.
            binding.sendContentTv.setOnClickListener(DynamicAtOpenClick(this, atMessage))
        } else {
            bindClickListener(positionTag, binding.receiveAvatarImg)
            hideViews(binding.sendContentTv, binding.sendAvatarImg, binding.sendPendantImg)
            showViews(binding.receiveContentTv, binding.receiveAvatarImg, binding.receivePendantImg)
            loadImage(message.fromAccount!!, binding.receiveAvatarImg, binding.receivePendantImg)
            binding.receiveContentTv.text = content
            binding.errorImg.visibility = View.INVISIBLE
            binding.remoteReadImg.visibility = View.INVISIBLE
            binding.receiveContentTv.setOnClickListener(DynamicAtClick(this, atMessage))
        }
    }

    override fun initView(itemView: View?) {
        itemView?.let { binding = ItemConversationAtBinding.bind(it) }
    }

    fun openDynamicDetails(context: Context?, id: String?) {
        // A null or empty id returns before any static field is touched or an activity is started.
        if (id.isNullOrEmpty()) return
        // The activity receives an empty DynamicInfo built with default values. The post itself is
        // identified only by the "id" extra.
        var dynamic = Dynamic.DynamicInfo.newBuilder().build()
        var time = message.time
        val i = Intent(context, DynamicDetailsActivity::class.java)
        i.putExtra("id", id)
        DynamicDetailsActivity.currentDynamic = dynamic.toBuilder().build()
        // dynamicIndex is given this message's time value.
        DynamicDetailsActivity.dynamicIndex = time
        DynamicDetailsActivity.pendingCommentClick = false
        context?.startActivity(i)
    }
}
