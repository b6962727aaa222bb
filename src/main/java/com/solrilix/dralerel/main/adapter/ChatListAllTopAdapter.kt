/*
 * Shows pinned recent chats as RecyclerView rows with avatar, pendant, name, online status and an
 * unread badge, and refreshes their profile data in batches. A bind with payloads redraws only the
 * badge and profile fields, while a bind without payloads also attaches the click listeners.
 * loadUserInfoBatch splits chats into pages of pageSize accounts and requests each page through
 * UserInfoFetcher. Every callback copies the returned profile into the matching chats while
 * holding a lock on the chats list. Once every chat is marked isLoadRemote, the list is sorted in
 * place and the whole adapter is redrawn.
 */
package com.solrilix.dralerel.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemChatListAllTopBinding
import com.solrilix.dralerel.im.bean.IMUserInfo
import com.solrilix.dralerel.im.bean.RecentChat
import app.common.TextFormatter
import im.callback.UserInfoListener
import app.chat.list.action.ChatTopItemOpenListener
import app.chat.list.action.ChatItemClickListener
import app.im.convert.IMCore
import app.im.dispatch.UserInfoFetcher
import app.image.ImageLoader

class ChatListAllTopAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater
    /**
     * Sorted in place by the user-info callback, and chats.sort() compiles only because RecentChat
     * is Comparable.
     */
    var chats: MutableList<RecentChat<Any>> = ArrayList()

    /**
     * Number of accounts sent in each fetchUserInfo request made by loadUserInfoBatch.
     */
    val pageSize = 10

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        return if (chats.isEmpty()) 0 else chats.size
    }

    override fun getItemId(position: Int): Long {
        return if (chats.isEmpty()) {
            super.getItemId(position)
        } else {
            // The id comes from the chat object's hashCode, so two chats with equal hashes get the
            // same id.
            chats[position].hashCode().toLong()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val hoder: ChatListAllTopHolder = holder as ChatListAllTopHolder
        val chat = chats[i]
        val count = chat.unReadNum
        hoder.binding.unreadTv.text = count.toString()
        if (count > 0) {
            hoder.binding.unreadTv.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE, so the badge keeps its space in the layout when the
            // count is zero or negative.
            hoder.binding.unreadTv.visibility = View.INVISIBLE
        }
        // The remove-top button and the row are given listener objects that hold this adapter and
        // the bound chat.
        hoder.binding.removeTopImg.setOnClickListener(ChatItemClickListener(this, chat))
        bindChatItem(chat, hoder)
        hoder.itemView.setOnClickListener(
            ChatTopItemOpenListener(
                this,
                chat
            )
        )
    }

    inner class ChatListAllTopHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemChatListAllTopBinding.bind(itemView)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val rootView = inflater.inflate(R.layout.item_chat_list_all_top, viewGroup, false)
        return ChatListAllTopHolder(rootView)
    }

    /**
     * Partial bind: any non-empty payload skips re-attaching click listeners, so the listeners
     * from the last full bind stay on the views.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, i: Int,
        payloads: MutableList<Any>
    ) {
        val holer: ChatListAllTopHolder = holder as ChatListAllTopHolder
        val chat = chats[i]
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, i)
        } else {
            val count = chat.unReadNum
            holer.binding.unreadTv.text = count.toString()
            if (count > 0) {
                holer.binding.unreadTv.visibility = View.VISIBLE
            } else {
                holer.binding.unreadTv.visibility = View.INVISIBLE
            }
            bindChatItem(chat, holer)
        }
    }

    /**
     * Avatar uses ic_head_bg both as placeholder and as error image. Status 1 shows online, 2
     * shows busy, and any other value, including 0, shows offline.
     */
    fun bindChatItem(chat: RecentChat<Any>, holder: ChatListAllTopHolder) {
        ImageLoader.loadImageWithPlaceholder(
            holder.binding.avatarImg,
            chat.avatar,
            R.drawable.ic_head_bg,
            R.drawable.ic_head_bg
        )
        ImageLoader.loadPendant(holder.binding.pendantImg, chat.pendantUrl, true)
        holder.binding.nameTv.text = TextFormatter.format(chat.nickName)
        when (chat.online) {
            1 -> {
                holder.binding.statusImg.setImageResource(R.drawable.bg_im_online)
            }

            2 -> {
                holder.binding.statusImg.setImageResource(R.drawable.bg_im_busy)
            }

            else -> {
                holder.binding.statusImg.setImageResource(R.drawable.bg_im_offline)
            }
        }
    }

    /**
     * Recursion runs before the fetch, so later pages are requested first. Example: 25 chats,
     * index 0 gives pages 0–9, 10–19 and 20–24, requested as 20–24 (isLast true), then 10–19, then
     * 0–9.
     */
    fun loadUserInfoBatch(index: Int) {
        val list = mutableListOf<String>()
        val size = this.chats.size
        // Clamps the page end to the list size: index 20 with size 25 gives 25, not 30.
        val tempSize = if (size > index + pageSize) index + pageSize else size

        for (i in index until tempSize) {
            // If reading one index throws, the trace is printed and only that account is left out
            // of the request.
            try {
                val chat = chats[i]
                list.add(chat.account)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // isLast is true only for the page that reaches the end of the list.
        var isLast = false
        if (tempSize >= size) {
            isLast = true
        } else {
            //加载下一批用户信息
            loadUserInfoBatch(tempSize)
        }

        (IMCore.getInstance().userRepo as UserInfoFetcher)
            .fetchUserInfo(isLast, list, object : UserInfoListener {
                override fun onUsersLoaded(callId: Any?, users: List<IMUserInfo>?) {
                    // Both the field updates and the completeness check run while holding the
                    // chats list as a monitor.
                    synchronized(chats) {
                        if (users != null) {
                            for (userInfo in users) {
                                for (chat in chats) {
                                    // An account that matches several chats updates all of them; a
                                    // null entry in users throws here.
                                    if (userInfo!!.account == chat.account) {
                                        chat.nickName = userInfo.name
                                        chat.avatar = userInfo.avatar
                                        chat.online = userInfo.online
                                        chat.onlineTime = userInfo.onlineTime
                                        chat.pendantUrl = userInfo.pendant
                                        chat.isLoadRemote = true
                                    }
                                }
                            }
                        }

                        // Sorting and redrawing wait until every chat has been filled at least
                        // once, so a chat whose account never comes back blocks both. An empty
                        // list counts as all updated.
                        var isAllUpdated = true
                        for (chat in chats) {
                            if (!chat.isLoadRemote) {
                                isAllUpdated = false
                                break
                            }
                        }

                        if (isAllUpdated) {
                            chats.sort()
                            notifyDataSetChanged()
                        }
                    }
                }
            })

    }

}
