/*
 * Lets swipe-to-refresh start only once the child RecyclerView can no longer scroll up (direction
 * -1), that is, sits at its top.
 */
package app.chat.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

object AllChatScrollCallback : SwipeRefreshLayout.OnChildScrollUpCallback {
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
        return (child as RecyclerView).canScrollVertically(-1)
    }
}
