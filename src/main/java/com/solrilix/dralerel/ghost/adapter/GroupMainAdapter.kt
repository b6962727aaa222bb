/*
 * Drives a RecyclerView of group chat messages and attaches itself to that view when constructed.
 * It shows one row per message plus one extra spacer row at the end. getItemViewType picks a row
 * kind for each message from its attachment class: 1 for GroupChatMsg, 2 for JoinSayHi, -1 for
 * anything else and -2 for the spacer. onCreateViewHolder then builds the matching IMBaseHolder,
 * and onBindViewHolder resets the holder's state and refreshes it with the message and the shared
 * list.
 */
package com.solrilix.dralerel.ghost.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.util2.DisplayUtils
import audio.player.AudioPlayer
import com.amigo.together.pw.R
import com.solrilix.dralerel.ghost.adapter.holder.EmptyViewHolder
import com.solrilix.dralerel.ghost.adapter.holder.GroupChatMsgHolder
import com.solrilix.dralerel.ghost.adapter.holder.JoinSayHiHolder
import com.solrilix.dralerel.ghost.custommsg.GroupChatMsg
import com.solrilix.dralerel.ghost.custommsg.JoinSayHi
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.network.ImRequest
import com.solrilix.dralerel.im.type.MessageType
import com.solrilix.dralerel.im.ui.IMBaseHolder
import com.solrilix.dralerel.im.ui.holder.UnKnownHolder
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

class GroupMainAdapter(val context: Context, showName: Boolean, val recyclerView: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    var messages = mutableListOf<IMMsg<Any>>()
    val inflater = LayoutInflater.from(context)

    /**
     * The adapter wires itself into the RecyclerView. It sets add animations to zero duration and
     * turns off change animations, so updated rows redraw in place instead of cross-fading. A view
     * cache size of 0 sends off-screen holders straight to the pool, so every row that scrolls
     * back in is rebound.
     */
    init {
        recyclerView.adapter = this
        val itemAnimator = DefaultItemAnimator()
        itemAnimator.addDuration = 0
        itemAnimator.supportsChangeAnimations = false
        recyclerView.setItemAnimator(itemAnimator)
        recyclerView.setItemViewCacheSize(0)
        AudioPlayer(context)
        DisplayUtils.dpToPx(context, 156)
        // These fill the shared size pairs in the companion object, converting dp to pixels with
        // this adapter's context.
        chatMsgSize[0] = DisplayUtils.dpToPx(context, 156)
        chatMsgSize[1] = DisplayUtils.dpToPx(context, 88)
        joinHiSize[0] = DisplayUtils.dpToPx(context, 111)
        joinHiSize[1] = DisplayUtils.dpToPx(context, 197)
        unknownSize[0] = DisplayUtils.dpToPx(context, 156)
        unknownSize[1] = DisplayUtils.dpToPx(context, 117)
        emptySize[0] = DisplayUtils.dpToPx(context, 111)
        emptySize[1] = DisplayUtils.dpToPx(context, 148)
    }


    /**
     * With messages the count is size + 1; for example, 3 messages give 4 rows, and position 3 is
     * the spacer.
     */
    override fun getItemCount(): Int {
        if (messages.size == 0) {
            return messages.size
        } else {
            return messages.size + 1
        }
    }

    override fun getItemId(position: Int): Long {
        val key = messages[position]
        return key.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {

        // An empty list and the position just past the last message both map to -2, the spacer
        // type.
        if (messages.size == 0) {
            return -2
        } else {
            if (position == messages.size) {
                return -2
            }
            val msg = messages[position]
            var viewType = -1
            when (msg.getMessageType()) {
                MessageType.custom -> {
                    val attachment = msg.getMsgAttachment()
                    when (attachment) {
                        is GroupChatMsg -> {
                            viewType = 1
                        }

                        is JoinSayHi -> {
                            viewType = 2
                        }
                    }
                }
                else -> {}
            }


            // A message that matched no known attachment is reported through sendFailFeedback. The
            // payload is the first available of the stored JSON, the attachment serialized with
            // toJson(false), the text content, or the message id.
            if (viewType == -1) {
                var json: String? = null
                if (!msg.getJson().isNullOrEmpty()) {
                    json = msg.getJson()
                } else if (msg.getMsgAttachment() != null) {
                    json = (msg.getMsgAttachment() as MsgAttachment).toJson(false)
                } else if (!msg.getContent().isNullOrEmpty()) {
                    json = msg.getContent()
                } else {
                    json = msg.getMessageId()
                }
                ImRequest.getInstance().sendFailFeedback(msg.getMessageId(), json)
            }
            return viewType
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as IMBaseHolder
        // Every message row is bound, but the trailing spacer at position messages.size is
        // skipped. The ratio and positionTag are cleared before refresh so that a recycled holder
        // carries nothing over from its previous message.
        if (messages.size == 0 || messages.size != position) {
            baseHolder.ratio = 0f
            baseHolder.messages = messages
            baseHolder.message = messages[position]
            baseHolder.position = position
            baseHolder.positionTag = null
            baseHolder.refresh()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val baseHolder: IMBaseHolder
        // Type -2 builds a bare View in code, full width and 90dp tall. Types 1 and 2 inflate
        // their own layouts, and every other type, -1 included, falls through to UnKnownHolder.
        when (viewType) {
            -2 -> {
                val view1 = View(context)
                view1.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dpToPx(context, 90)
                )
                baseHolder = EmptyViewHolder(view1)
            }

            1 -> {
                val view = inflater.inflate(R.layout.group_chat_msg_layout, parent, false)
                baseHolder = GroupChatMsgHolder(view)
            }

            2 -> {
                val view = inflater.inflate(R.layout.group_chat_hi_layout, parent, false)
                baseHolder = JoinSayHiHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_conversation_unkown, parent, false)
                baseHolder = UnKnownHolder(view)
            }
        }
        return baseHolder

    }

    /**
     * These are pixel size pairs for each row kind. Because they live in the companion object, all
     * adapter instances share them, and the most recently constructed adapter's context decides
     * their values.
     */
    companion object {
        val chatMsgSize = intArrayOf(0, 0)
        val joinHiSize = intArrayOf(0, 0)
        val unknownSize = intArrayOf(0, 0)
        val emptySize = intArrayOf(0, 0)
    }
}
