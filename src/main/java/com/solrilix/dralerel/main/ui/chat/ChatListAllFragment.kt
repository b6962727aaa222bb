/*
 * Keeps the All list of conversations. IM data arrives page by page through onUpdateData into
 * topChats, the same list the adapter draws. That list is sorted again, pinned conversations
 * first, after every update or pin change. Pin and delete actions reach it through the two
 * listener interfaces. A deletion is made in IM, and the removal from the list is posted to the
 * main handler. After each update the unread total is posted to ChatListFragment for its tab
 * title.
 */
package com.solrilix.dralerel.main.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrilix.dralerel.databinding.FragmentChatListAllBinding
import com.solrilix.dralerel.im.bean.RecentChat
import com.solrilix.dralerel.main.adapter.ChatListAdapter
import com.solrilix.dralerel.main.model.IChatListCallback
import com.solrilix.dralerel.main.model.IChatRecyclerListener
import com.solrilix.dralerel.main.ui.ChatListFragment
import app.chat.list.AllChatRefreshListener
import app.chat.list.AllChatScrollCallback
import app.chat.list.RemoveAllChatTask
import app.home.callbacks.ChatListUnreadRunnable
import app.im.convert.IMCore
import app.thread.MainHandler

/**
 * The All list of the messages tab (tab 1): every conversation, pinned ones (tag non-zero) first.
 */
class ChatListAllFragment : Fragment(), IChatListCallback<RecentChat<Any>>, IChatRecyclerListener {

    var binding: FragmentChatListAllBinding? = null
    var adapter: ChatListAdapter? = null
    /**
     * This list is passed by reference to ChatListAdapter, so changes here show after
     * notifyDataSetChanged. It keeps its data through onDestroyView.
     */
    val topChats: MutableList<RecentChat<Any>> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChatListAllBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.chatList.layoutManager = LinearLayoutManager(requireContext())
        adapter = ChatListAdapter(requireContext(), true, this, topChats)
        binding.chatList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(AllChatRefreshListener(this))
        binding.refreshLayout.setOnChildScrollUpCallback(AllChatScrollCallback)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once these are cleared with the view, the later adapter?. and binding?. calls do
        // nothing, while topChats keeps its data.
        binding = null
        adapter = null
    }

    override fun onUpdateData(isFirstPage: Boolean, chatLists: MutableList<RecentChat<Any>>) {
        // The first page replaces the list, and later pages append. The whole list is sorted again
        // after either.
        if (isFirstPage) topChats.clear()
        topChats.addAll(chatLists)
        sortPinnedFirst()
        adapter?.notifyDataSetChanged()
        calcItemUnRead()
    }

    /** Pins or unpins a conversation; the tag is kept with the IM recent contact. */
    override fun onRecentTop(recentChat: RecentChat<Any>) {
        // The tag toggles between 0 and 1. Any non-zero tag counts as pinned and is reset to 0.
        recentChat.tag = if (recentChat.tag == 0L) 1L else 0L
        IMCore.getInstance().updateRecentChat(recentChat)
        sortPinnedFirst()
        adapter?.notifyDataSetChanged()
    }

    private fun sortPinnedFirst() {
        // The list is first sorted by RecentChat's own ordering, then split in two: pinned chats
        // keep that order among themselves and go ahead of the rest.
        val sorted = topChats.sorted()
        topChats.clear()
        topChats.addAll(sorted.filter { it.tag != 0L })
        topChats.addAll(sorted.filter { it.tag == 0L })
    }

    override fun onChatDelete(recentChat: RecentChat<Any>) {
        MainHandler.handler.post(RemoveAllChatTask(this, recentChat))
    }

    override fun locationNewUnRead() {
        // indexOfFirst gives -1 when nothing is unread, and the list then stays where it is.
        val index = topChats.indexOfFirst { it.unReadNum > 0 }
        if (index >= 0) binding?.chatList?.scrollToPosition(index)
    }

    override fun onTopRecent(recent: RecentChat<Any>) = onRecentTop(recent)

    override fun onDeleteRecent(recent: RecentChat<Any>) {
        IMCore.getInstance().deleteRecentChat(recent)
        onChatDelete(recent)
    }

    /** Hands this list's unread total to the parent's tab title (position 1). */
    fun calcItemUnRead() {
        val parent = parentFragment as? ChatListFragment ?: return
        // The sum is taken now, from a copy of the list, and only the hand-off to the parent runs
        // later. Nothing is posted when the fragment is not inside a ChatListFragment.
        MainHandler.handler.post(ChatListUnreadRunnable(parent, 1, topChats.toList().sumOf { it.unReadNum }))
    }
}
