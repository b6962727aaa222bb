/*
 * Fills one invite-list row when member info arrives. The first returned IMUserInfo is copied into
 * adapter.items[position], and the row's views are redrawn only if the holder still shows that
 * position.
 */
package app.chat.adapter

import app.common.TextFormatter
import im.callback.UserInfoListener
import com.amigo.together.pw.R
import com.solrilix.dralerel.ghost.adapter.InviteGroupAdapter
import com.solrilix.dralerel.im.bean.IMUserInfo

class MemberInfoCallback(val adapter: InviteGroupAdapter, val position: Int, val holder: InviteGroupAdapter.InviteGroupHolder) : UserInfoListener {
    override fun onUsersLoaded(data: Any?, list: List<IMUserInfo>?) {
        // Null or empty results leave both the model and the view untouched.
        if (list == null || list.isEmpty()) {
            return
        }
        adapter.items[position].avatar = list[0].avatar
        adapter.items[position].name = list[0].name
        adapter.items[position].onlineStatus = list[0].online
        adapter.items[position].pendant = list[0].pendant
        // A recycled holder may now be bound to another row. The model update above still lets the
        // next bind of this position show the new data.
        if (holder.bindingAdapterPosition == position) {
            when (list[0].online) {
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
            holder.binding.itemInfoName.text = TextFormatter.format(list[0].name)
            holder.binding.itemInfoAvatar.setAvatar(list[0].avatar, list[0].pendant)
        }
    }
}
