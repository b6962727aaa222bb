/*
 * Keeps the Recent list of conversations. Each page from IM passes through onUpdateData, which
 * keeps only chats whose last message falls within the past three days. It sorts them into
 * recentChats, the same list the adapter draws. A deletion is made in IM, and the removal from the
 * list is posted to the main handler. Pin requests do nothing here. Each update posts the list's
 * unread total to ChatListFragment for its tab title.
 */
package com.solrilix.dralerel.main.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrilix.dralerel.databinding.FragmentChatListSubBinding
import com.solrilix.dralerel.im.bean.RecentChat
import com.solrilix.dralerel.main.adapter.ChatListAdapter
import com.solrilix.dralerel.main.model.IChatListCallback
import com.solrilix.dralerel.main.model.IChatRecyclerListener
import com.solrilix.dralerel.main.ui.ChatListFragment
import app.chat.list.RecentChatRefreshListener
import app.chat.list.RecentChatScrollCallback
import app.chat.list.RemoveRecentChatTask
import app.home.callbacks.ChatListUnreadRunnable
import app.im.convert.IMCore
import app.thread.MainHandler

/**
 * The Recent list of the messages tab (tab 0): conversations of the last three days, newest first.
 */
class ChatListRecentFragment : Fragment(), IChatListCallback<RecentChat<Any>>, IChatRecyclerListener {

    var binding: FragmentChatListSubBinding? = null
    var adapter: ChatListAdapter? = null
    /**
     * Shared with ChatListAdapter by reference. It keeps its data through onDestroyView, where
     * binding and adapter are set to null.
     */
    val recentChats: MutableList<RecentChat<Any>> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChatListSubBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = ChatListAdapter(requireContext(), false, this, recentChats)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(RecentChatRefreshListener(this))
        binding.refreshLayout.setOnChildScrollUpCallback(RecentChatScrollCallback)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    override fun onUpdateData(isFirstPage: Boolean, chatLists: MutableList<RecentChat<Any>>) {
        // 3 × 24 × 3600 × 1000 = 259,200,000 ms, and the 1000L makes the product a Long. The
        // cutoff is taken on each call, so chats kept from earlier pages are not filtered again.
        val since = System.currentTimeMillis() - 3 * 24 * 3600 * 1000L
        if (isFirstPage) recentChats.clear()
        // A chat whose msgTime equals the cutoff is kept. A page holding only older chats adds
        // nothing but still posts the unread count.
        recentChats.addAll(chatLists.filter { it.msgTime >= since })
        // After each page the list is sorted in place by RecentChat's own ordering, so chats from
        // different pages interleave.
        recentChats.sort()
        adapter?.notifyDataSetChanged()
        calcItemUnRead()
    }

    /** Pinning is offered in the All list only. */
    override fun onRecentTop(recentChat: RecentChat<Any>) {}

    override fun onChatDelete(recentChat: RecentChat<Any>) {
        MainHandler.handler.post(RemoveRecentChatTask(this, recentChat))
    }

    override fun locationNewUnRead() {
        val index = recentChats.indexOfFirst { it.unReadNum > 0 }
        // The index is -1 when no chat is unread, and then no scroll happens.
        if (index >= 0) binding?.recyclerView?.scrollToPosition(index)
    }

    override fun onTopRecent(recent: RecentChat<Any>) = onRecentTop(recent)

    override fun onDeleteRecent(recent: RecentChat<Any>) {
        IMCore.getInstance().deleteRecentChat(recent)
        onChatDelete(recent)
    }

    /** Hands this list's unread total to the parent's tab title (position 0). */
    fun calcItemUnRead() {
        val parent = parentFragment as? ChatListFragment ?: return
        // The sum is taken now, from a copy, and posted as tab 0's count. Nothing is posted
        // without a ChatListFragment parent.
        MainHandler.handler.post(ChatListUnreadRunnable(parent, 0, recentChats.toList().sumOf { it.unReadNum }))
    }
}
