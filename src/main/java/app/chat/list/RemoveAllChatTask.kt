/*
 * Removes one chat from the all-chats list, through the adapter when it exists or directly from
 * topChats when it does not, then recounts unread items in a GlobalScope coroutine.
 */
package app.chat.list

import com.solrilix.dralerel.im.bean.RecentChat
import com.solrilix.dralerel.main.ui.chat.ChatListAllFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RemoveAllChatTask constructor(private val fragment: ChatListAllFragment, private val recentChat: RecentChat<*>): Runnable {
    override fun run() {

        val adapter = fragment.adapter
        if (adapter != null) {
            adapter.removeItem(recentChat)
        } else {
            fragment.topChats.remove(recentChat)
        }

        GlobalScope.launch {
            fragment.calcItemUnRead()
        }
    }

}
