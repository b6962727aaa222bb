package com.solrilix.dralerel.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemChatListBinding
import com.solrilix.dralerel.im.bean.RecentChat
import com.solrilix.dralerel.main.model.IChatRecyclerListener
import app.chat.list.action.ChatItemAvatarListener
import app.chat.list.action.ChatItemLongClickListener
import app.chat.list.action.ChatItemOpenListener
import app.common.util.CommonUtils
import app.image.ImageLoader

/**
 * One row per conversation of the messages tab. With showTop the long-press menu also offers
 * pinning; the list itself belongs to the fragment (chats), edited here only through removeItem.
 */
class ChatListAdapter(
    @JvmField val context: Context,
    @JvmField val showTop: Boolean,
    @JvmField val listener: IChatRecyclerListener?,
    val chats: MutableList<RecentChat<Any>>
) : RecyclerView.Adapter<ChatListAdapter.ChatHolder>() {

    class ChatHolder(val binding: ItemChatListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = chats.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChatHolder(ItemChatListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChatHolder, position: Int) {
        val chat = chats[position]
        val binding = holder.binding
        ImageLoader.loadImageWithPlaceholder(binding.avatar, chat.avatar, R.drawable.ic_head_bg, R.drawable.ic_head_bg)
        binding.nameTxt.text = chat.nickName
        binding.contentTxt.text = chat.lastMessageContent
        binding.timeTxt.text = CommonUtils.formatChatTime(context, chat.msgTime)
        binding.read.text = if (chat.unReadNum > 99) "99+" else chat.unReadNum.toString()
        binding.read.visibility = if (chat.unReadNum > 0) View.VISIBLE else View.GONE
        // Pinned rows (tag non-zero) are marked.
        binding.newView.visibility = if (chat.tag != 0L) View.VISIBLE else View.GONE
        binding.onlieView.visibility = if (chat.online == 1) View.VISIBLE else View.GONE
        binding.avatar.setOnClickListener(ChatItemAvatarListener(this, chat))
        binding.root.setOnClickListener(ChatItemOpenListener(this, chat))
        binding.root.setOnLongClickListener(ChatItemLongClickListener(this, chat))
    }

    fun removeItem(chat: RecentChat<*>) {
        val index = chats.indexOf(chat)
        if (index < 0) return
        chats.removeAt(index)
        notifyItemRemoved(index)
    }

    /** The user id is the part of an IM account after its last "_"; null when there is none. */
    fun lastSegment(account: String?): String? {
        if (account == null || !account.contains('_')) return null
        return account.substringAfterLast('_').ifEmpty { null }
    }

    /** Asks before deleting a conversation; the listener does the deletion. */
    fun deleteSureDialog(chat: RecentChat<Any>) {
        AlertDialog.Builder(context)
            .setTitle(chat.nickName)
            .setMessage(R.string.delete)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onDeleteRecent(chat) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
