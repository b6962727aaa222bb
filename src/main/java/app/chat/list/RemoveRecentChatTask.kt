/*
 * Removes one chat from the recent-chats list, through the adapter when it exists or directly from
 * recentChats when it does not, then recounts unread items in a GlobalScope coroutine.
 */
package app.chat.list

import com.solrilix.dralerel.im.bean.RecentChat
import com.solrilix.dralerel.main.ui.chat.ChatListRecentFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RemoveRecentChatTask constructor(private val fragment: ChatListRecentFragment, private val recentChat: RecentChat<*>) :
    Runnable {
    override fun run() {

        val adapter = fragment.adapter
        if (adapter != null) {
            adapter.removeItem(recentChat)
        } else {
            fragment.recentChats.remove(recentChat)
        }

        GlobalScope.launch {
            fragment.calcItemUnRead()
        }
    }
}
