/*
 * Lists group members for inviting, with an optional selection circle and an invite button on each
 * row. setData fills the list and chooses whether the selection circles show. When a row is bound,
 * a member with a stored avatar is drawn straight away. A member without one triggers a user-info
 * fetch through the IM core, with a MemberInfoCallback that gets this adapter, the position and
 * the holder. Clicks are handed to SelectToggleListener and InviteGroupClickListener, which get
 * the item, the holder and the shared selection flag or this adapter.
 */
package com.solrilix.dralerel.ghost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback
import app.chat.adapter.InviteGroupClickListener
import app.chat.adapter.MemberInfoCallback
import app.chat.adapter.SelectToggleListener
import app.group.model.MemberBean
import app.im.convert.IMCore
import app.im.dispatch.UserInfoFetcher
import app.common.TextFormatter
import app.common.util.CommonUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemInviteGroupUserBinding
import kotlin.jvm.internal.Ref

class InviteGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = mutableListOf<MemberBean>()
    @JvmField var selectCallback: ValueCallback<String>? = null
    var selectVisible = false
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Null or empty data leaves the list empty; the list is cleared and refilled in place rather
     * than replaced.
     */
    fun setData(data: List<MemberBean>?, isSelectedShow: Boolean) {
        items.clear()
        if (data != null && data.isNotEmpty()) {
            items.addAll(data)
        }
        selectVisible = isSelectedShow
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_invite_group_user, parent, false)
        return InviteGroupHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as InviteGroupHolder
        val item = items[position]
        // The selected flag is wrapped in a mutable Ref.BooleanRef that is passed to
        // SelectToggleListener, so the listener works on the same flag object this bind read from.
        val isSelected = Ref.BooleanRef().apply { element = item.selected }
        //设置头像
        val avatar = item.avatar
        // With no avatar, the core's init and login checks run before its userRepo is cast to
        // UserInfoFetcher. Info for this one account is then requested with the position as the
        // key. Neither the avatar nor the online status icon is set in this branch.
        if (avatar.isNullOrEmpty()) {
            val core = IMCore.getInstance()
            val account = item.account
            val callback = MemberInfoCallback(this, position, holder)
            core.checkInit()
            core.checkLogin()
            val fetcher = core.userRepo as UserInfoFetcher
            fetcher.fetchUserInfo(position, arrayListOf(account), callback)
        } else {
            holder.binding.itemInfoAvatar.setAvatar(avatar, item.pendant)
            // Online status 1 means online and 2 means busy; any other value shows the offline
            // icon.
            when(item.onlineStatus){
                1->holder.binding.statusImg.setImageResource(R.drawable.bg_im_online)
                2->holder.binding.statusImg.setImageResource(R.drawable.bg_im_busy)
                else->holder.binding.statusImg.setImageResource(R.drawable.bg_im_offline)
            }
        }
        //设置name
        val name = item.name
        // A null or empty name leaves the name text view unchanged.
        if (!name.isNullOrEmpty()) {
            holder.binding.itemInfoName.text = TextFormatter.format(name)
        }
        holder.binding.itemTime.text = CommonUtils.formatChatTime(holder.binding.root.context,item.uid)

        if (selectVisible) {
            holder.binding.itemSelect.visibility = View.VISIBLE
        } else {
            holder.binding.itemSelect.visibility = View.GONE
        }
        if (isSelected.element) {
            holder.binding.itemSelect.setImageResource(R.drawable.ic_s_circle)
        } else {
            holder.binding.itemSelect.setImageResource(R.drawable.ic_not_s_circle)
        }
        holder.binding.itemSelect.setOnClickListener(SelectToggleListener(isSelected,holder,item))
        // Enabled members get an INVISIBLE invite button, which keeps its layout space; all others
        // get a visible one.
        if (item.enabled){
            holder.binding.itemInfoInvite.visibility =View.INVISIBLE
        }else {
            holder.binding.itemInfoInvite.visibility =View.VISIBLE
        }
        holder.binding.itemInfoInvite.setOnClickListener(InviteGroupClickListener(item,holder,this@InviteGroupAdapter))

    }

    /**
     * The holder binds the item_invite_group_user layout once, and the adapter reads the binding
     * on every bind.
     */
    class InviteGroupHolder(item: View) : RecyclerView.ViewHolder(item) {
        @JvmField val binding = ItemInviteGroupUserBinding.bind(item)
    }
}
