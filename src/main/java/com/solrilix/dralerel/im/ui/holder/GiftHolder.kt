/*
 * Binds a gift chat message into a row that holds both an outgoing and an incoming bubble, showing
 * the side that matches the message direction and hiding the other. initView must run first: it
 * finds every required child of the row and builds the binding, or throws naming the first child
 * it could not find. refresh then casts the inherited message's attachment to GiftMessage and
 * fills the chosen side with avatar, pendant, gift name, count and image. Outgoing rows also get
 * the send status and read marker; incoming rows have those shared status views hidden.
 */
package com.solrilix.dralerel.im.ui.holder

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemConversationGiftBinding
import com.solrilix.dralerel.im.custom.GiftMessage
import com.solrilix.dralerel.im.type.MessageDirectionType
import com.solrilix.dralerel.im.ui.IMBaseHolder
import com.solrilix.dralerel.login.user.User
import com.facebook.drawee.view.SimpleDraweeView
import app.image.ImageLoader

class GiftHolder(itemView : View) : IMBaseHolder(itemView) {
    /**
     * Set only by initView, and only once every lookup succeeds. refresh reads it without a check,
     * so calling refresh before a successful initView throws UninitializedPropertyAccessException.
     * A null view passed to initView leaves it unset.
     */
    lateinit var binding: ItemConversationGiftBinding

    /**
     * Requires a GiftMessage attachment: the cast on the next line throws for a null or any other
     * attachment. The time label is bound before branching because both directions share the
     * single timeTv.
     */
    override fun refresh() {
        val card = message.msgAttachment as GiftMessage
        bindTime(binding.timeTv)

        // Outgoing messages use the send-side views and the signed-in user's uid for the avatar
        // click. Incoming ones use the receive-side views and positionTag. Each branch hands both
        // sides' views to showViews or hideViews, so a row reused from a message of the other
        // direction has its leftover side switched as well.
        if (message.direction == MessageDirectionType.Out) {
            bindClickListener(User.getInstance().uid, binding.sendAvatarImg)

            showViews(binding.sendContentLayout, binding.sendAvatarImg, binding.sendPendantImg)
            hideViews(binding.receiveContentLayout, binding.receiveAvatarImg, binding.receivePendantImg)

            // fromAccount is asserted non-null with !!. A message without it throws
            // NullPointerException here, before any gift field is written.
            loadImage(message.fromAccount!!, binding.sendAvatarImg, binding.sendPendantImg)

            binding.sendGiftNameTv.text = card.giftName
            // The count gets an x prefix: giftNum 3 is shown as "x3".
            binding.sendGiftNumTv.text = "x${card.giftNum}"
            ImageLoader.loadImage(binding.sendGiftImg, card.giftImage)

            bindSendStatus(binding.loadingBar, binding.errorImg)

            // INVISIBLE rather than GONE keeps the marker's space in the layout, so the bubble
            // does not shift when the read state changes.
            binding.remoteReadImg.visibility =
                if (message.isRemoteRead) View.VISIBLE else View.INVISIBLE
        } else {
            bindClickListener(positionTag, binding.receiveAvatarImg)

            hideViews(binding.sendContentLayout, binding.sendAvatarImg, binding.sendPendantImg)
            showViews(binding.receiveContentLayout, binding.receiveAvatarImg, binding.receivePendantImg)

            loadImage(message.fromAccount!!, binding.receiveAvatarImg, binding.receivePendantImg)

            binding.receiveGiftNameTv.text = card.giftName
            binding.receiveGiftNumTv.text = "x${card.giftNum}"
            ImageLoader.loadImage(binding.receiveGiftImg, card.giftImage)

            // errorImg and remoteReadImg are single views shared by both directions. Incoming rows
            // must hide them explicitly, or a row reused from an outgoing message would keep its
            // status icons.
            binding.errorImg.visibility = View.INVISIBLE
            binding.remoteReadImg.visibility = View.INVISIBLE
        }
    }

    /**
     * Looks up each required child in a fixed order. id always holds the ID of the lookup in
     * progress, so when a lookup returns null the nested ifs fall through to the throw with that
     * ID. Example: if receive_gift_img is absent, id was set to R.id.receive_gift_img just before
     * its lookup, and the exception names that resource.
     */
    override fun initView(itemView: View?) {
        if (itemView == null) return
        var id: Int
        val errorImg = itemView.findViewById<AppCompatImageView>(R.id.error_img)
        if (errorImg != null) {
            id = R.id.loading_bar
            val loadingBar = itemView.findViewById<ProgressBar>(R.id.loading_bar)
            if (loadingBar != null) {
                id = R.id.receive_avatar_img
                val receiveAvatarImg = itemView.findViewById<SimpleDraweeView>(R.id.receive_avatar_img)
                if (receiveAvatarImg != null) {
                    id = R.id.receive_content_layout
                    val receiveContentLayout = itemView.findViewById<ConstraintLayout>(R.id.receive_content_layout)
                    if (receiveContentLayout != null) {
                        id = R.id.receive_gift_img
                        val receiveGiftImg = itemView.findViewById<SimpleDraweeView>(R.id.receive_gift_img)
                        if (receiveGiftImg != null) {
                            id = R.id.receive_gift_name_tv
                            val receiveGiftNameTv = itemView.findViewById<AppCompatTextView>(R.id.receive_gift_name_tv)
                            if (receiveGiftNameTv != null) {
                                id = R.id.receive_gift_num_tv
                                val receiveGiftNumTv = itemView.findViewById<AppCompatTextView>(R.id.receive_gift_num_tv)
                                if (receiveGiftNumTv != null) {
                                    id = R.id.receive_pendant_img
                                    val receivePendantImg = itemView.findViewById<SimpleDraweeView>(R.id.receive_pendant_img)
                                    if (receivePendantImg != null) {
                                        id = R.id.remote_read_img
                                        val remoteReadImg = itemView.findViewById<AppCompatImageView>(R.id.remote_read_img)
                                        if (remoteReadImg != null) {
                                            id = R.id.send_avatar_img
                                            val sendAvatarImg = itemView.findViewById<SimpleDraweeView>(R.id.send_avatar_img)
                                            if (sendAvatarImg != null) {
                                                id = R.id.send_content_layout
                                                val sendContentLayout = itemView.findViewById<ConstraintLayout>(R.id.send_content_layout)
                                                if (sendContentLayout != null) {
                                                    id = R.id.send_gift_img
                                                    val sendGiftImg = itemView.findViewById<SimpleDraweeView>(R.id.send_gift_img)
                                                    if (sendGiftImg != null) {
                                                        id = R.id.send_gift_name_tv
                                                        val sendGiftNameTv = itemView.findViewById<AppCompatTextView>(R.id.send_gift_name_tv)
                                                        if (sendGiftNameTv != null) {
                                                            id = R.id.send_gift_num_tv
                                                            val sendGiftNumTv = itemView.findViewById<AppCompatTextView>(R.id.send_gift_num_tv)
                                                            if (sendGiftNumTv != null) {
                                                                id = R.id.send_pendant_img
                                                                val sendPendantImg = itemView.findViewById<SimpleDraweeView>(R.id.send_pendant_img)
                                                                if (sendPendantImg != null) {
                                                                    id = R.id.time_tv
                                                                    val timeTv = itemView.findViewById<AppCompatTextView>(R.id.time_tv)
                                                                    if (timeTv != null) {
                                                                        // The root must itself be a ConstraintLayout, or
                                                                        // this cast throws ClassCastException. The arguments
                                                                        // are positional, so their order has to match the
                                                                        // ItemConversationGiftBinding constructor's
                                                                        // parameters exactly.
                                                                        binding = ItemConversationGiftBinding(
                                                                            itemView as ConstraintLayout,
                                                                            errorImg,
                                                                            loadingBar,
                                                                            receiveAvatarImg,
                                                                            receiveContentLayout,
                                                                            receiveGiftImg,
                                                                            receiveGiftNameTv,
                                                                            receiveGiftNumTv,
                                                                            receivePendantImg,
                                                                            remoteReadImg,
                                                                            sendAvatarImg,
                                                                            sendContentLayout,
                                                                            sendGiftImg,
                                                                            sendGiftNameTv,
                                                                            sendGiftNumTv,
                                                                            sendPendantImg,
                                                                            timeTv
                                                                        )
                                                                        // Returning here is the only path that skips the
                                                                        // throw at the end.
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
        } else {
            // error_img is looked up before id is first assigned, so its ID has to be set here for
            // the exception message.
            id = R.id.error_img
        }
        // getResourceName turns the numeric ID into its resource name, so the message says which
        // child the layout lacks.
        throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(id)))
    }
}
