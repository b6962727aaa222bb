/*
 * Displays a list of IM messages as chat rows in a RecyclerView. Constructing the adapter attaches
 * it to the given RecyclerView, sets the row animations and fills the shared pixel sizes.
 * getItemViewType turns each message's type, and for custom and tip messages the class of its
 * attachment, into a code from 1 to 17 or -1, and onCreateViewHolder turns that same code into a
 * holder and layout. addMessages appends rows and scrolls to the end, and onBindViewHolder gives
 * each holder the whole list, its position and the adapter's ratio and positionTag before it
 * refreshes.
 */
package com.solrilix.dralerel.im.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.amigo.together.pw.R
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.custom.AskForGiftsMsg
import com.solrilix.dralerel.im.custom.CallMessage
import com.solrilix.dralerel.im.custom.CupidPromptMsg
import com.solrilix.dralerel.im.custom.CustomMessageParse
import com.solrilix.dralerel.im.custom.DynamicAtMsg
import com.solrilix.dralerel.im.custom.FemInviteChatMessage
import com.solrilix.dralerel.im.custom.GenericPromptMsg
import com.solrilix.dralerel.im.custom.GenericTextMsg
import com.solrilix.dralerel.im.custom.GiftMessage
import com.solrilix.dralerel.im.custom.InvitedCallMsg
import com.solrilix.dralerel.im.custom.InvitedGroupMsg
import com.solrilix.dralerel.im.custom.PendantMsg
import com.solrilix.dralerel.im.custom.SystemHelperMessage
import com.solrilix.dralerel.im.custom.TaskInviteUserMsg
import com.solrilix.dralerel.im.custom.TipsMessage
import com.solrilix.dralerel.im.network.ImRequest
import com.solrilix.dralerel.im.type.MessageType
import com.solrilix.dralerel.im.ui.holder.AskForGiftHolder
import com.solrilix.dralerel.im.ui.holder.AudioHolder
import com.solrilix.dralerel.im.ui.holder.CallHolder
import com.solrilix.dralerel.im.ui.holder.CupidHolder
import com.solrilix.dralerel.im.ui.holder.DynamicAtHolder
import com.solrilix.dralerel.im.ui.holder.GenericTextHolder
import com.solrilix.dralerel.im.ui.holder.GenericTipsHolder
import com.solrilix.dralerel.im.ui.holder.GiftHolder
import com.solrilix.dralerel.im.ui.holder.HelperHolder
import com.solrilix.dralerel.im.ui.holder.ImageHolder
import com.solrilix.dralerel.im.ui.holder.InvateChatHolder
import com.solrilix.dralerel.im.ui.holder.InviteUserToTaskHolder
import com.solrilix.dralerel.im.ui.holder.InvitedCallHolder
import com.solrilix.dralerel.im.ui.holder.InvitedGroupHolder
import com.solrilix.dralerel.im.ui.holder.MessageHolder
import com.solrilix.dralerel.im.ui.holder.PendantHolder
import com.solrilix.dralerel.im.ui.holder.TipsHolder
import com.solrilix.dralerel.im.ui.holder.UnKnownHolder
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

import app.util2.DisplayUtils
import audio.player.AudioPlayer

/**
 * Creating an instance has side effects: the init block makes it the adapter of recyclerView and
 * replaces that view's item animator and view cache size.
 */
class ConversationAdapter(val context: Context, @JvmField val recyclerView: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Holders get this same list object on bind, and addMessages and findPositionsByMessageId lock
     * on it.
     */
    @JvmField var messages = mutableListOf<IMMsg<Any>>()

    /**
     * One player for the whole adapter, handed to every AudioHolder that onCreateViewHolder makes.
     */
    val audioPlayer: AudioPlayer = AudioPlayer(context)
    
    /**
     * Passed unchanged to every holder on bind; this class never reads it.
     */
    var positionTag: Int? = null

    /**
     * Passed unchanged to every holder on bind.
     */
    var ratio: Float = 0f

    /**
     * These sizes live in the companion, so all adapters share them, and each new adapter
     * overwrites them with pixel values for its own context.
     */
    companion object {
        /**
         * Holds the raw 156 until the first adapter is built, after which init stores the pixel
         * value.
         */
        var baseItemHeight = 156
        val textItemSize = intArrayOf(0, 0) //宽 高
        val imageItemSize = intArrayOf(0, 0) //宽 高
        val cardItemSize = intArrayOf(0, 0) //宽 高
        val tipItemSize = intArrayOf(0, 0) //宽 高
    }

    init {
        recyclerView.adapter = this
        val animator = DefaultItemAnimator()
        // A zero add duration shows new rows at once, and turning off change animations stops a
        // rebound row from cross-fading.
        animator.addDuration = 0
        animator.supportsChangeAnimations = false
        recyclerView.itemAnimator = animator
        // With no view cache, rows that scroll back into view come from the recycled pool and go
        // through onBindViewHolder again.
        recyclerView.setItemViewCacheSize(0)
        baseItemHeight = DisplayUtils.dpToPx(context, 156)

        textItemSize[0] = DisplayUtils.dpToPx(context, 156)
        textItemSize[1] = DisplayUtils.dpToPx(context, 88)
        imageItemSize[0] = DisplayUtils.dpToPx(context, 111)
        imageItemSize[1] = DisplayUtils.dpToPx(context, 197)
        cardItemSize[0] = DisplayUtils.dpToPx(context, 156)
        cardItemSize[1] = DisplayUtils.dpToPx(context, 117)
        tipItemSize[0] = DisplayUtils.dpToPx(context, 111)
        tipItemSize[1] = DisplayUtils.dpToPx(context, 148)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * RecyclerView asks for this only when stable ids are on, and this class does not turn them
     * on.
     */
    override fun getItemId(position: Int): Long {
        return messages[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val msg = messages[position]
        // First stage: a rough code from the message type; the second stage below refines 4 and 5
        // and turns the rest into -1.
        var type = when (msg.messageType) {
            MessageType.text -> 1
            MessageType.image -> 2
            MessageType.audio -> 3
            MessageType.custom -> 4
            MessageType.tip -> 5
            else -> -1
        }
        if (type == 1) {
            type = 1  //文本
        } else if (type == 2) {
            type = 2  //图片
        } else if (type == 3) {
            type = 3  //音频
        } else if (type == 4) {
            // Custom messages are sorted by the class of their attachment, and the first class
            // that matches wins. The numbers from the first stage come back as final codes, so a
            // custom CallMessage ends as 5, the same number a tip had in the first stage; each
            // message still takes only one branch.
            if (msg.msgAttachment is GiftMessage) {
                type = 4  //礼物
            } else if (msg.msgAttachment is SystemHelperMessage) {
                type = 6  //小助手
            } else if (msg.msgAttachment is CallMessage) {
                type = 5  //通话状态
            } else if (msg.msgAttachment is TipsMessage) {
                type = 7  //提示
            } else if (msg.msgAttachment is FemInviteChatMessage) {
                type = 8  //私聊邀请
            }else if (msg.msgAttachment is InvitedCallMsg) {
                type = 10  // 邀请通话
            }else if (msg.msgAttachment is GenericTextMsg) {
                type = 11  // 普通文字内容
            } else if (msg.msgAttachment is AskForGiftsMsg) {
                type = 12  // 问人要礼物
            } else if (msg.msgAttachment is InvitedGroupMsg) {
                type = 13  // 邀请进群
            } else if (msg.msgAttachment is PendantMsg) {
                type = 14  // 挂件
            } else if (msg.msgAttachment is DynamicAtMsg) {
                type = 15  // 动态通知
            } else if (msg.msgAttachment is TaskInviteUserMsg) {
                type = 16  // 任务邀人
            } else {
                type = -1
            }
        } else if (type == 5) {
            // Tip messages get their attachment parsed again from content on every call, and the
            // result replaces msgAttachment before it is tested.
            msg.msgAttachment = CustomMessageParse.parseContent(msg.content)
            if (msg.msgAttachment is CupidPromptMsg) {
                type = 9  // 丘比特提示
            } else if (msg.msgAttachment is GenericPromptMsg) {
                type = 17  // 通用提示
            } else {
                type = -1
            }
        } else {
            type = -1
        }
        // Unknown rows are reported. The payload is the message json if it is not empty, otherwise
        // the attachment as JSON, otherwise content if it is not empty, otherwise the messageId.
        // The report is sent from inside getItemViewType, so it goes out each time RecyclerView
        // asks for that row's type.
        if (type == -1) {
            val jsonStr = when {
                !msg.json.isNullOrEmpty() -> {
                    msg.json
                }

                // This cast needs the attachment to implement MsgAttachment, or it throws
                // ClassCastException.
                msg.msgAttachment != null -> {
                    (msg.msgAttachment as MsgAttachment).toJson(false)
                }

                else -> {
                    msg.content.takeIf { !it.isNullOrEmpty() } ?: msg.messageId
                }
            }
            ImRequest.getInstance().sendFailFeedback(msg.messageId, jsonStr)
            
        }
        return type
    }

    /**
     * Scans from the end toward the start, so the positions come back in descending order and
     * every duplicate is included. Rows with an empty messageId never match, even when the
     * argument's id is empty.
     */
    fun findPositionsByMessageId(message: IMMsg<Any>): List<Int> {
        val positions = mutableListOf<Int>()
        synchronized(messages) {
            for (position in messages.size-1 downTo 0) {
                val tempMessage = messages[position] 
                if (tempMessage.messageId.isNotEmpty() && tempMessage.messageId == message.messageId) {
                    positions.add(position)
                }
            }
        }
        
        return positions
    }


    /**
     * Returns null for an empty list instead of throwing.
     */
    fun getFirstMessage(): IMMsg<Any>? {
        
        if (messages.size <= 0) {
            return null
        }
        
        return messages[0]
    }
    
    /**
     * A null or empty list returns at once, with no notify and no scroll. With 10 rows and 3 new
     * ones, start is 10, so rows 10 to 12 are notified and the view scrolls to 12.
     */
    fun addMessages(data:MutableList<IMMsg<Any>>?) {
        synchronized(messages) {
            if (data.isNullOrEmpty()) {
                return
            }
            val start = itemCount
            messages.addAll(data)
            notifyItemRangeInserted(start, data.size)
            scrollToBottom()
        }
    }

    fun scrollToBottom() {
        // For an empty list last is -1, and nothing scrolls.
        val last = itemCount - 1
        if (last >= 0) {
            recyclerView.scrollToPosition(last)
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder that onCreateViewHolder makes has to be an IMBaseHolder, or this cast
        // throws.
        val holder = holder as IMBaseHolder
        holder.ratio = ratio
        holder.messages = messages
        holder.message = messages[position]
        holder.position = position
        // All fields are set before refresh, so refresh sees the current message and position.
        holder.positionTag = positionTag
        holder.refresh()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These codes must match the ones from getItemViewType; -1 and any other code get
        // UnKnownHolder.
        var holder = when (viewType) {
            1 -> MessageHolder(inflater.inflate(R.layout.item_conversation_msg, parent, false))
            2 -> ImageHolder(inflater.inflate(R.layout.item_conversation_image, parent, false))
            // Audio rows also get the shared player and the list view.
            3 -> AudioHolder(inflater.inflate(R.layout.item_conversation_audio, parent, false)).apply {
                this.audioPlayer = this@ConversationAdapter.audioPlayer
                this.recyclerView = this@ConversationAdapter.recyclerView
            }
            4 -> GiftHolder(inflater.inflate(R.layout.item_conversation_gift, parent, false))
            5 -> CallHolder(inflater.inflate(R.layout.item_conversation_call, parent, false))
            6 -> HelperHolder(inflater.inflate(R.layout.item_conversation_helper, parent, false))
            7 -> TipsHolder(inflater.inflate(R.layout.item_conversation_tips, parent, false))
            8 -> InvateChatHolder(inflater.inflate(R.layout.item_invate_chat_layout, parent, false))
            9 -> CupidHolder(inflater.inflate(R.layout.item_conversation_cupid, parent, false))
            10 -> InvitedCallHolder(inflater.inflate(R.layout.item_conversation_invited_call, parent, false))
            11 -> GenericTextHolder(inflater.inflate(R.layout.item_conversation_generic_text, parent, false))
            12 -> AskForGiftHolder(inflater.inflate(R.layout.item_conversation_ask_gift, parent, false))
            13 -> InvitedGroupHolder(inflater.inflate(R.layout.item_conversation_invited_group, parent, false))
            14 -> PendantHolder(inflater.inflate(R.layout.item_conversation_pendant, parent, false))
            15 -> DynamicAtHolder(inflater.inflate(R.layout.item_conversation_at, parent, false))
            16 -> InviteUserToTaskHolder(inflater.inflate(R.layout.item_invited_new_user_item, parent, false))
            17 -> GenericTipsHolder(inflater.inflate(R.layout.item_generic_tips, parent, false))
            else -> UnKnownHolder(inflater.inflate(R.layout.item_conversation_unkown, parent, false))
        }
        return holder
    }

}
