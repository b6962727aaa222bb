/*
 * Lets swipe-to-refresh start only once the child, which must be a RecyclerView, can no longer
 * scroll up (direction -1).
 */
package app.chat.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

object RecentChatScrollCallback : SwipeRefreshLayout.OnChildScrollUpCallback {
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
        return (child as RecyclerView).canScrollVertically(-1)
    }
}
