/*
 * Handles swipe-to-refresh on the recent-chats list: a ChatListFragment parent re-observes tip
 * messages, and the spinner is cleared at once without waiting for any result.
 */
package app.chat.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solrilix.dralerel.main.ui.ChatListFragment
import com.solrilix.dralerel.main.ui.chat.ChatListRecentFragment

class RecentChatRefreshListener(private val fragment: ChatListRecentFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val parent = fragment.parentFragment
        if (parent != null && parent is ChatListFragment) {
            parent.observeTipMessages()
        }
        fragment.binding?.refreshLayout?.isRefreshing = false
    }
}
