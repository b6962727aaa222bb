/*
 * Clears a chat's tag, saves the change through IMCore, and drops the row from the adapter with
 * item-level notifications.
 */
package app.chat.list.action

import android.view.View
import app.im.convert.IMCore
import com.solrilix.dralerel.im.bean.RecentChat
import com.solrilix.dralerel.main.adapter.ChatListAllTopAdapter

/**
 * 点击后将会话的 tag 置为 0 并更新，随后把该项从列表中移除。
 */
class ChatItemClickListener(private val adapter: ChatListAllTopAdapter, private val item: RecentChat<Any>) : View.OnClickListener {

    override fun onClick(v: View?) {
        item.tag = 0L
        IMCore.getInstance().updateRecentChat(this.item)
        // Locking on the list keeps the lookup, the removal and the notifications together as one
        // step for any code that also locks it.
        synchronized(adapter.chats) {
            val index = adapter.chats.indexOf(item)
            if (index != -1) {
                adapter.chats.remove(item)
                adapter.notifyItemRemoved(index)

                // Later rows shift up, so their positions are refreshed. For example, if itemCount
                // is 4 after removing index 2, positions 2 and 3 are rebound; nothing is rebound
                // when the last row was removed.
                if (index != adapter.itemCount) {
                    adapter.notifyItemRangeChanged(index, adapter.itemCount - index)
                }
            }
        }
    }
}
