/*
 * Binds a system helper message into a row holding both an outgoing and an incoming bubble,
 * showing the side that matches the message direction and hiding the other. initView must run
 * first: it finds every required child and builds the binding, or throws naming the first child
 * not found. refresh casts the inherited message's attachment to SystemHelperMessage and fills
 * title and content. It shows an action button with a divider only when actionDesc has text.
 * Outgoing rows also get send status and a read marker; incoming rows get a HelperClick listener
 * built from this holder and the card.
 */
package com.solrilix.dralerel.im.ui.holder

import app.chat.invite.call.HelperClick
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemConversationHelperBinding
import com.solrilix.dralerel.im.custom.SystemHelperMessage
import com.solrilix.dralerel.im.type.MessageDirectionType
import com.solrilix.dralerel.im.ui.IMBaseHolder
import com.facebook.drawee.view.SimpleDraweeView

class HelperHolder(itemView : View) : IMBaseHolder(itemView) {
    /**
     * Set only by initView after all lookups succeed. refresh reads it unchecked, so refresh
     * before a successful initView throws UninitializedPropertyAccessException. A null view in
     * initView leaves it unset.
     */
    lateinit var binding: ItemConversationHelperBinding

    /**
     * Needs a SystemHelperMessage attachment; the cast throws for a null or any other type. No
     * avatar click listener is bound in either branch of this method.
     */
    override fun refresh() {
        val card = message.msgAttachment as SystemHelperMessage
        bindTime(binding.timeTv)

        // Each branch hands both the send-side and receive-side views to showViews or hideViews. A
        // row reused from a message of the other direction therefore has its old side switched
        // too.
        if (message.direction == MessageDirectionType.Out) {
            showViews(binding.sendContentLayout, binding.sendAvatarImg, binding.sendPendantImg)
            hideViews(binding.receiveContentLayout, binding.receiveAvatarImg, binding.receivePendantImg)

            // fromAccount is asserted with !!, so a message without it throws NullPointerException
            // before title or content are set.
            loadImage(message.fromAccount!!, binding.sendAvatarImg, binding.sendPendantImg)
            binding.sendTitleTv.text = card.title
            binding.sendContentTv.text = card.content
            val desc = card.actionDesc
            // isNullOrEmpty treats null and an empty description alike, and both hide the divider
            // and button. GONE rather than INVISIBLE removes their layout space. Both outcomes set
            // visibility explicitly, because a reused row may still show the other outcome from
            // its previous message.
            if (desc.isNullOrEmpty()) {
                binding.sendSpiltView.visibility = View.GONE
                binding.sendActionBtn.visibility = View.GONE
            } else {
                binding.sendSpiltView.visibility = View.VISIBLE
                binding.sendActionBtn.visibility = View.VISIBLE
                binding.sendActionBtn.text = card.actionDesc
            }

            // Send status is bound only for outgoing messages; the incoming branch instead forces
            // the shared status views invisible.
            bindSendStatus(binding.loadingBar, binding.errorImg)

            // INVISIBLE keeps the read marker's space reserved, so the bubble position does not
            // change with the read state.
            binding.remoteReadImg.visibility =
                if (message.isRemoteRead) View.VISIBLE else View.INVISIBLE
        } else {
            // Mirror of the outgoing branch with the sides swapped. Every view that branch touches
            // is set here too, apart from the status indicators, which are hidden explicitly
            // below.
            hideViews(binding.sendContentLayout, binding.sendAvatarImg, binding.sendPendantImg)
            showViews(binding.receiveContentLayout, binding.receiveAvatarImg, binding.receivePendantImg)

            loadImage(message.fromAccount!!, binding.receiveAvatarImg, binding.receivePendantImg)
            binding.receiveTitleTv.text = card.title
            binding.receiveContentTv.text = card.content
            val desc = card.actionDesc
            // Same rule as the send side: a null or empty actionDesc collapses the divider and
            // button with GONE; any other text shows both and puts the text on the button.
            if (desc.isNullOrEmpty()) {
                binding.receiveSpiltView.visibility = View.GONE
                binding.receiveActionBtn.visibility = View.GONE
            } else {
                binding.receiveSpiltView.visibility = View.VISIBLE
                binding.receiveActionBtn.visibility = View.VISIBLE
                binding.receiveActionBtn.text = card.actionDesc
            }

            // errorImg and remoteReadImg are single views shared by both directions. They must be
            // hidden here, or a row reused from an outgoing message would keep its send error or
            // read marker.
            binding.errorImg.visibility = View.INVISIBLE
            binding.remoteReadImg.visibility = View.INVISIBLE
            // A new HelperClick is set on every bind, replacing whatever listener the row held
            // from an earlier message, so a tap refers to the current card. Only the incoming
            // content layout receives a listener in this method.
            binding.receiveContentLayout.setOnClickListener(HelperClick(this, card))
        }
    }

    /**
     * Finds each required child in a fixed order. id always carries the ID of the lookup in
     * progress, so the first null result falls through the nested ifs to the throw with that ID.
     * Example: if receive_spilt_view is missing, id was set to R.id.receive_spilt_view just before
     * the lookup, and the exception names it. A child whose real type differs from the requested
     * type (LinearLayout, View and so on) fails with ClassCastException at its assignment instead.
     */
    override fun initView(itemView: View?) {
        if (itemView == null) return
        var id: Int
        val errorImg = itemView.findViewById<AppCompatImageView>(R.id.error_img)
        if (errorImg != null) {
            id = R.id.loading_bar
            val loadingBar = itemView.findViewById<ProgressBar>(R.id.loading_bar)
            if (loadingBar != null) {
                id = R.id.receive_action_btn
                val receiveActionBtn = itemView.findViewById<AppCompatTextView>(R.id.receive_action_btn)
                if (receiveActionBtn != null) {
                    id = R.id.receive_avatar_img
                    val receiveAvatarImg = itemView.findViewById<SimpleDraweeView>(R.id.receive_avatar_img)
                    if (receiveAvatarImg != null) {
                        id = R.id.receive_content_layout
                        val receiveContentLayout = itemView.findViewById<LinearLayout>(R.id.receive_content_layout)
                        if (receiveContentLayout != null) {
                            id = R.id.receive_content_tv
                            val receiveContentTv = itemView.findViewById<AppCompatTextView>(R.id.receive_content_tv)
                            if (receiveContentTv != null) {
                                id = R.id.receive_pendant_img
                                val receivePendantImg = itemView.findViewById<SimpleDraweeView>(R.id.receive_pendant_img)
                                if (receivePendantImg != null) {
                                    id = R.id.receive_spilt_view
                                    val receiveSpiltView = itemView.findViewById<View>(R.id.receive_spilt_view)
                                    if (receiveSpiltView != null) {
                                        id = R.id.receive_title_tv
                                        val receiveTitleTv = itemView.findViewById<AppCompatTextView>(R.id.receive_title_tv)
                                        if (receiveTitleTv != null) {
                                            id = R.id.remote_read_img
                                            val remoteReadImg = itemView.findViewById<AppCompatImageView>(R.id.remote_read_img)
                                            if (remoteReadImg != null) {
                                                id = R.id.send_action_btn
                                                val sendActionBtn = itemView.findViewById<AppCompatTextView>(R.id.send_action_btn)
                                                if (sendActionBtn != null) {
                                                    id = R.id.send_avatar_img
                                                    val sendAvatarImg = itemView.findViewById<SimpleDraweeView>(R.id.send_avatar_img)
                                                    if (sendAvatarImg != null) {
                                                        id = R.id.send_content_layout
                                                        val sendContentLayout = itemView.findViewById<LinearLayout>(R.id.send_content_layout)
                                                        if (sendContentLayout != null) {
                                                            id = R.id.send_content_tv
                                                            val sendContentTv = itemView.findViewById<AppCompatTextView>(R.id.send_content_tv)
                                                            if (sendContentTv != null) {
                                                                id = R.id.send_pendant_img
                                                                val sendPendantImg = itemView.findViewById<SimpleDraweeView>(R.id.send_pendant_img)
                                                                if (sendPendantImg != null) {
                                                                    id = R.id.send_spilt_view
                                                                    val sendSpiltView = itemView.findViewById<View>(R.id.send_spilt_view)
                                                                    if (sendSpiltView != null) {
                                                                        id = R.id.send_title_tv
                                                                        val sendTitleTv = itemView.findViewById<AppCompatTextView>(R.id.send_title_tv)
                                                                        if (sendTitleTv != null) {
                                                                            id = R.id.time_tv
                                                                            val timeTv = itemView.findViewById<AppCompatTextView>(R.id.time_tv)
                                                                            if (timeTv != null) {
                                                                                // The root must be a ConstraintLayout, or this cast
                                                                                // throws ClassCastException. The arguments are
                                                                                // positional, so their order must match the
                                                                                // ItemConversationHelperBinding constructor's
                                                                                // parameters exactly.
                                                                                binding = ItemConversationHelperBinding(
                                                                                    itemView as ConstraintLayout,
                                                                                    errorImg,
                                                                                    loadingBar,
                                                                                    receiveActionBtn,
                                                                                    receiveAvatarImg,
                                                                                    receiveContentLayout,
                                                                                    receiveContentTv,
                                                                                    receivePendantImg,
                                                                                    receiveSpiltView,
                                                                                    receiveTitleTv,
                                                                                    remoteReadImg,
                                                                                    sendActionBtn,
                                                                                    sendAvatarImg,
                                                                                    sendContentLayout,
                                                                                    sendContentTv,
                                                                                    sendPendantImg,
                                                                                    sendSpiltView,
                                                                                    sendTitleTv,
                                                                                    timeTv
                                                                                )
                                                                                // Returning here is the only way past the throw at
                                                                                // the end of the method.
                                                                                return
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // error_img is looked up before id is first assigned, so its ID is set here for the
            // exception message.
            id = R.id.error_img
        }
        // getResourceName converts the numeric ID into its resource name, so the exception says
        // which child the layout lacks.
        throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(id)))
    }

    companion object {
        const val placeholder = 0
    }
}
