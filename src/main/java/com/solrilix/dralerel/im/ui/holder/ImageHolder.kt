/*
 * Binds an image message into a row with an outgoing and an incoming image, each with its own
 * avatar and pendant, and shows the side matching the direction. initView must run first to build
 * the binding; it throws with the name of the first missing child. refresh picks the image source,
 * sizes the shown image view with fitDimensions, loads the image and sets a tap listener. Outgoing
 * rows also show send status and a read marker. fitDimensions maps the attachment's width and
 * height to a display size by aspect ratio, using the size slots in ConversationAdapter.
 */
package com.solrilix.dralerel.im.ui.holder

import app.chat.invite.call.ImageClick
import app.chat.invite.call.ImageOpenClick
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemConversationImageBinding
import com.solrilix.dralerel.im.type.MessageDirectionType
import com.solrilix.dralerel.im.ui.ConversationAdapter
import com.solrilix.dralerel.im.ui.IMBaseHolder
import com.solrilix.dralerel.login.user.User
import com.facebook.drawee.view.SimpleDraweeView
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import app.util.AppHelper
import kotlin.math.max
import kotlin.math.min

class ImageHolder(itemView : View) : IMBaseHolder(itemView) {
    /**
     * Set only by initView once every lookup succeeds. refresh reads it unchecked, so it throws
     * UninitializedPropertyAccessException if initView never completed.
     */
    lateinit var binding:ItemConversationImageBinding

    /**
     * 绘制IMC体方法
     */
    override fun refresh() {
        // Needs an ImageAttachment; the cast throws for a null or any other attachment type.
        val attachment = message.msgAttachment as ImageAttachment

        var imagePath: String? = attachment.path
        imagePath = if (!imagePath.isNullOrEmpty() && AppHelper.fileExists(imagePath))
            "file://$imagePath"
        else
            attachment.thumbUrl

        /**
         * 绑定时间显示
         */
        bindTime(binding.timeTv)

        if (message.direction == MessageDirectionType.Out) {
            bindClickListener(User.getInstance().uid, binding.sendAvatarImg)

            showViews(binding.sendImage, binding.sendAvatarImg, binding.sendPendantImg)
            hideViews(binding.receiveImage, binding.receiveAvatarImg, binding.receivePendantImg)

            loadImage(message.fromAccount!!, binding.sendAvatarImg, binding.sendPendantImg)

            // The size is recomputed and written into the view's existing layout params on every
            // bind, so a reused row does not keep the previous image's dimensions. size[0] is the
            // width and size[1] the height.
            val size = fitDimensions(attachment.width, attachment.height)
            binding.sendImage.layoutParams.apply {
                width = size[0]
                height = size[1]
            }

            app.image.ImageLoader.loadImage(binding.sendImage, imagePath)

            // Outgoing images get ImageOpenClick, while incoming ones get ImageClick; both are
            // built from the same imagePath that was just loaded.
            binding.sendImage.setOnClickListener(ImageOpenClick(imagePath))

            bindSendStatus(binding.loadingBar, binding.errorImg)

            binding.remoteReadImg.visibility =
                if (message.isRemoteRead) View.VISIBLE else View.INVISIBLE
        } else {
            // Incoming rows key the avatar click on positionTag, while outgoing rows use the
            // signed-in user's uid.
            bindClickListener(positionTag, binding.receiveAvatarImg)

            hideViews(binding.sendImage, binding.sendAvatarImg, binding.sendPendantImg)
            showViews(binding.receiveImage, binding.receiveAvatarImg, binding.receivePendantImg)

            loadImage(message.fromAccount!!, binding.receiveAvatarImg, binding.receivePendantImg)

            val size = fitDimensions(attachment.width, attachment.height)
            binding.receiveImage.layoutParams.apply {
                width = size[0]
                height = size[1]
            }

            app.image.ImageLoader.loadImage(binding.receiveImage, imagePath)

            // errorImg and remoteReadImg are shared by both directions. They are hidden here so
            // that a row reused from an outgoing message drops its status icons.
            binding.errorImg.visibility = View.INVISIBLE
            binding.remoteReadImg.visibility = View.INVISIBLE

            binding.receiveImage.setOnClickListener(ImageClick(imagePath))
        }
    }

    /**
     * Finds each required child in a fixed order. id always holds the ID being looked up, so the
     * first null result falls through the nested ifs to the throw naming that ID. Example: if
     * send_image is missing, id is R.id.send_image when the throw runs.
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
                    id = R.id.receive_image
                    val receiveImage = itemView.findViewById<SimpleDraweeView>(R.id.receive_image)
                    if (receiveImage != null) {
                        id = R.id.receive_pendant_img
                        val receivePendantImg = itemView.findViewById<SimpleDraweeView>(R.id.receive_pendant_img)
                        if (receivePendantImg != null) {
                            id = R.id.remote_read_img
                            val remoteReadImg = itemView.findViewById<AppCompatImageView>(R.id.remote_read_img)
                            if (remoteReadImg != null) {
                                id = R.id.send_avatar_img
                                val sendAvatarImg = itemView.findViewById<SimpleDraweeView>(R.id.send_avatar_img)
                                if (sendAvatarImg != null) {
                                    id = R.id.send_image
                                    val sendImage = itemView.findViewById<SimpleDraweeView>(R.id.send_image)
                                    if (sendImage != null) {
                                        id = R.id.send_pendant_img
                                        val sendPendantImg = itemView.findViewById<SimpleDraweeView>(R.id.send_pendant_img)
                                        if (sendPendantImg != null) {
                                            id = R.id.time_tv
                                            val timeTv = itemView.findViewById<AppCompatTextView>(R.id.time_tv)
                                            if (timeTv != null) {
                                                // The root must be a ConstraintLayout, or this cast
                                                // throws ClassCastException. The arguments are
                                                // positional and must follow the
                                                // ItemConversationImageBinding constructor's
                                                // parameter order.
                                                binding = ItemConversationImageBinding(
                                                    itemView as ConstraintLayout,
                                                    errorImg,
                                                    loadingBar,
                                                    receiveAvatarImg,
                                                    receiveImage,
                                                    receivePendantImg,
                                                    remoteReadImg,
                                                    sendAvatarImg,
                                                    sendImage,
                                                    sendPendantImg,
                                                    timeTv
                                                )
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
        } else {
            // error_img is looked up before id is first assigned, so its ID is set here for the
            // exception message.
            id = R.id.error_img
        }
        throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(id)))
    }

    /**
     * 图片大小比例设置
     */
    fun fitDimensions(width: Int, height: Int) : IntArray {
        // Returns [width, height]. The ratio compares the longer side to the shorter, so 300x600
        // and 600x300 both give 2.0, and orientation then picks the size slot. A negative side
        // also takes the square fallback below, since only shorter <= 0 is tested.
        val shorter = min(width, height)
        // Dimensions not known yet (0) take the square size, which a ratio cannot give.
        if (shorter <= 0) return intArrayOf(ConversationAdapter.baseItemHeight, ConversationAdapter.baseItemHeight)
        val ratio = max(width, height).toFloat() / shorter
        // Near-square images, with a ratio under 1.3, become a square whose side is the longer
        // dimension capped at baseItemHeight. For 400x360 the ratio is about 1.11 and the side is
        // 400, or baseItemHeight if that is smaller.
        if (ratio < 1.3f) {
            val side = min(max(width, height), ConversationAdapter.baseItemHeight)
            val size = IntArray(2)
            size[0] = side
            size[1] = size[0]
            return size
        } else if (ratio > 1.3f && ratio < 1.7f) {
            if (width > height) {
                val size = IntArray(2)
                size[0] = min(width, ConversationAdapter.cardItemSize[0])
                size[1] = min(height, ConversationAdapter.cardItemSize[1])
                return size
            } else {
                val size = IntArray(2)
                size[0] = min(width, ConversationAdapter.tipItemSize[0])
                size[1] = min(height, ConversationAdapter.tipItemSize[1])
                return size
            }
        } else {
            // The remaining ratios, including everything from 1.7 up, use textItemSize for wider
            // images and imageItemSize for taller ones. For example, 300x900 (ratio 3.0) becomes
            // min(300, imageItemSize[0]) by min(900, imageItemSize[1]).
            if (width > height) {
                val size = IntArray(2)
                size[0] = min(width, ConversationAdapter.textItemSize[0])
                size[1] = min(height, ConversationAdapter.textItemSize[1])
                return size
            } else {
                val size = IntArray(2)
                size[0] = min(width, ConversationAdapter.imageItemSize[0])
                size[1] = min(height, ConversationAdapter.imageItemSize[1])
                return size
            }
        }
    }

    companion object {
        const val placeholder = 0
    }
}
