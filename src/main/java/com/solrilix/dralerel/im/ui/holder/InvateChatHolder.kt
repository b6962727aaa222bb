/*
 * Renders an invite-to-chat message row as either a sent or a received bubble, picking the side
 * from the message direction. refresh shows one side's content, avatar and pendant views and hides
 * the other side's. It fills the text from the FemInviteChatMessage attachment, or from a string
 * resource when that text is empty. It also wires the avatar click, and for outgoing rows the
 * send-status views.
 */
package com.solrilix.dralerel.im.ui.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.lifecycle.ActivityTracker
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.ItemInvateChatLayoutBinding
import com.solrilix.dralerel.im.custom.FemInviteChatMessage
import com.solrilix.dralerel.im.type.MessageDirectionType
import com.solrilix.dralerel.im.ui.IMBaseHolder
import com.solrilix.dralerel.login.user.User

class InvateChatHolder(itemView: View) : IMBaseHolder(itemView) {
    /**
     * Set only in initView and read by refresh, so initView must first receive a non-null view or
     * the lateinit access throws.
     */
    lateinit var binding: ItemInvateChatLayoutBinding

    /**
     * 16 dp converted to pixels once per holder, used as the start, top and end margins of the
     * layout params built in refresh.
     */
    val edgeMargin = DisplayUtils.dpToPx(itemView.context, 16)

    override fun refresh() {
        bindTime(binding.timeTv)
        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            setMargins(edgeMargin, edgeMargin, edgeMargin, 0)
        }
        // Outgoing rows use the send-side views and the signed-in user's uid for the avatar click;
        // every other direction uses the receive side with positionTag.
        if (message.direction == MessageDirectionType.Out) {
            bindClickListener(User.getInstance().uid, binding.sendAvatarImg)
            showViews(binding.sendContentTv, binding.sendAvatarImg, binding.sendPendantImg)
            hideViews(binding.receiveContentTv, binding.receiveAvatarImg, binding.receivePendantImg)
            loadImage(message.fromAccount!!, binding.sendAvatarImg, binding.sendPendantImg)

            (message.msgAttachment as? FemInviteChatMessage)?.let {
                binding.sendContentTv.text = it.content
            }
            // Runs after the attachment text is applied, so a null or empty content gets the
            // default invited-chat string; TextUtils.isEmpty treats both alike.
            if (TextUtils.isEmpty(binding.sendContentTv.text)) {
                // Prefers the top activity's resources and falls back to the application context
                // when no activity is tracked.
                binding.sendContentTv.text = ActivityTracker.instance.topActivity?.getString(R.string.invated_chat_im)
                    ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.invated_chat_im)
            }
            bindSendStatus(binding.loadingBar, binding.errorImg)

            params.topToBottom = binding.sendContentTv.id
        } else {
            bindClickListener(positionTag, binding.receiveAvatarImg)
            hideViews(binding.sendContentTv, binding.sendAvatarImg, binding.sendPendantImg)
            showViews(binding.receiveContentTv, binding.receiveAvatarImg, binding.receivePendantImg)
            loadImage(message.fromAccount!!, binding.receiveAvatarImg, binding.receivePendantImg)
            (message.msgAttachment as? FemInviteChatMessage)?.let {
                binding.receiveContentTv.text = it.content
            }
            if (TextUtils.isEmpty(binding.receiveContentTv.text)) {
                binding.receiveContentTv.text = ActivityTracker.instance.topActivity?.getString(R.string.invated_chat_im)
                    ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.invated_chat_im)
            }
            // Received rows never show the error icon; INVISIBLE keeps its layout space, unlike
            // GONE.
            binding.errorImg.visibility = View.INVISIBLE

            params.topToBottom = binding.receiveContentTv.id
        }
    }

    override fun initView(view: View?) {
        view?.let { view_ ->
            binding = ItemInvateChatLayoutBinding.bind(view_)
        }
    }
}
