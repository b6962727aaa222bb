/*
 * Toggles a search-result user in the adapter's shared selectedUsers map when its row is clicked,
 * and swaps the row's circle icon to match. At most five users can be selected, and a click on the
 * current user's own row is ignored.
 */
package app.dynamic.atuser

import android.view.View
import com.amigo.together.pw.R
import com.solrilix.dralerel.dynamic.adapter.AtOtherUserAdapter
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.widget.AtOtherTagViewGroup
import com.solrilix.dralerel.widget.BunToast

/**
 * 搜索结果点击监听器
 */
class SearchItemClickListener(
    private val holder: AtOtherUserAdapter.SearchHolder,
    private val adapter: AtOtherUserAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (holder.userInfo?.uid == User.getInstance().uid) return

        val isSelected = holder.userInfo?.uid?.let {
            adapter.selectedUsers.containsKey(it)
        } ?: false

        if (isSelected) {
            adapter.selectedUsers.remove(holder.userInfo!!.uid)
        } else {
            // The cap applies only when adding: with five already chosen, the click shows a toast
            // and leaves both the map and the icon unchanged.
            if (adapter.selectedUsers.size >= 5) {
                BunToast.showLong(R.string.select_max_5)
                return
            }
            val value = AtOtherTagViewGroup.AtOtherBean().apply {
                id = holder.userInfo!!.uid
                name = holder.userInfo!!.name
            }
            adapter.selectedUsers.put(holder.userInfo!!.uid, value)
        }

        // isSelected holds the state from before the click, so a user who was just added gets the
        // filled circle.
        val res = if (!isSelected) R.drawable.ic_s_circle else R.drawable.ic_not_s_circle
        holder.accostButton.setImageResource(res)
    }
}
