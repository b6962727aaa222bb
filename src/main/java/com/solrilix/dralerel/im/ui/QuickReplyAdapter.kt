/*
 * Drives a list of quick replies in a chat. Position 0 is a header with an add button and, in
 * group chats, a ghost-mode button. Every later position shows one QuickReply from items, shifted
 * by one. Items are loaded off the main thread by a QuickReplyLoadRunnable started from init. Text
 * from QuickReplyListDialog's onReplyAdded and IncognitoDialog's onSubmit ends in sendMessage,
 * which reads targetId and, in groups, identity, so both should be set before sending. The list
 * dialog's callbacks remove, move or insert items and report them with positions offset for the
 * header.
 */
package com.solrilix.dralerel.im.ui

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import app.belrilin.model.QuickReply
import app.groupchat.dialog.IncognitoDialog
import app.im.convert.IMCore
import app.im.input.GhostButtonClickListener
import app.im.input.QuickReplyClickListener
import app.im.input.QuickReplyLoadRunnable
import app.im.input.QuickReplySendListener
import app.util.AppHelper
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemQuickReplyHeaderBinding
import com.solrilix.dralerel.dialog.QuickReplyListDialog
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

class QuickReplyAdapter(@JvmField val context: Context, private val isGroup: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    QuickReplyListDialog.QuickReplyListener, IncognitoDialog.OnSubmitListener {

    @JvmField var items: MutableList<QuickReply> = mutableListOf()
    var targetId = ""
    /**
     * Group messages carry this value under the identity key; one-to-one messages ignore it.
     */
    var identity = 3

    init {
        CommonUtils.getThreadPool().execute(QuickReplyLoadRunnable(this))
    }

    /**
     * This adapter is its OnSubmitListener, so submitted text comes back through onSubmit.
     */
    var replyHelper = IncognitoDialog(context, this)

    override fun onQuestionClick(item: QuickReply) {
        // Adapter positions are list indexes plus one because of the header. Example: with five
        // items, removing index 1 removes position 2. itemCount is then 5, so positions 2 to 4
        // (count 5 - 1 - 1 = 3) are rebound. Removing the last item skips the range update.
        val realIndex = items.indexOf(item)
        if (realIndex != -1) {
            items.remove(item)
            notifyItemRemoved(realIndex + 1)
            if (realIndex + 1 != itemCount) {
                notifyItemRangeChanged(realIndex + 1, itemCount - realIndex - 1)
            }
        }
    }

    override fun onQuestionLongClick(item: QuickReply) {
        val realIndex = items.indexOf(item)
        if (realIndex != -1) {
            items.remove(item)
            items.add(0, item)
            // Moves the item to index 0, which is adapter position 1, just after the header.
            notifyItemMoved(realIndex + 1, 1)
        }
    }

    override fun onQuestionDelete(item: QuickReply) {
        items.add(0, item)
        notifyItemInserted(1)
    }

    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddHolder) {
            // Listeners are set again on every bind, since holders are recycled.
            holder.binding.ghostModeLayout.visibility = if (isGroup) View.VISIBLE else View.GONE
            holder.binding.addImage.setOnClickListener(QuickReplyClickListener(this))
            holder.binding.ghostModeLayout.setOnClickListener(GhostButtonClickListener(this))
        } else {
            val item = items[position - 1]
            holder as TextHolder
            holder.textView.text = item.text
            holder.textView.setOnClickListener(QuickReplySendListener(item, this))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            1
        } else {
            2
        }
    }

    override fun onReplyAdded(content: String) {
        // Logged as a click, then sent as a normal, non-ghost message.
        AppHelper.logEntityWithExtra("click", content, AliyunLogUtil, "quick_reply_list")
        sendMessage(content, false)
    }

    fun sendMessage(content: String, isGhost: Boolean) {
        // In groups the text goes out as a Team message with an extension holding isGhost as 1 or
        // 0 and the current identity. Otherwise isGhost is unused and a plain P2P message is sent.
        if (isGroup) {
            val msgExtension = hashMapOf<String, Any>(
                "isGhost" to if (isGhost) {
                    1
                } else {
                    0
                },
                "identity" to identity
            )
            IMCore.getInstance().sendMessageWithExtension(targetId, content, msgExtension, ConversationType.Team)
        } else {
            IMCore.getInstance().sendMessage(targetId, content, ConversationType.P2P)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            AddHolder(LayoutInflater.from(context).inflate(R.layout.item_quick_reply_header, parent, false))
        } else {
            // Reply chips are built in code: one line at most 180dp wide and cut off with an
            // ellipsis, with 5dp side margins and 14dp/5dp padding. The background differs for
            // group chats.
            TextHolder(AppCompatTextView(context).also {
                val layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                it.maxWidth = DisplayUtils.dpToPx(context, 180)
                it.ellipsize = TextUtils.TruncateAt.END
                it.maxLines = 1
                layoutParams.marginStart = DisplayUtils.dpToPx(context, 5)
                layoutParams.marginEnd = DisplayUtils.dpToPx(context, 5)
                it.layoutParams = layoutParams
                it.setBackgroundResource(if (isGroup) R.drawable.bg_d1_20 else R.drawable.bg_white_20)
                it.setTextColor(context.resources.getColor(R.color.color_2A2B30))
                it.typeface = Typeface.createFromAsset(context.assets, "fonts/Montserrat-Bold.otf")
                it.textSize = 12f
                val dp14 = DisplayUtils.dpToPx(context, 14)
                val dp5 = DisplayUtils.dpToPx(context, 5)
                it.setPadding(dp14, dp5, dp14, dp5)
            })
        }
    }

    class TextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast holds only for views built in onCreateViewHolder's else branch, so
         * getItemViewType must return 2 for every item position.
         */
        val textView = itemView as AppCompatTextView
    }

    class AddHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemQuickReplyHeaderBinding.bind(itemView)
    }

    override fun onSubmit(content: String?) {
        // A null submission is logged and sent as an empty string, marked as ghost.
        AliyunLogUtil.addEntityLog("TextGroup_ghostButton_send", StatEntity("click", sub_type = content ?: ""))
        sendMessage(content ?: "", true)
    }
}
