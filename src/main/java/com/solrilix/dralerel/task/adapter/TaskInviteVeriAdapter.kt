/*
 * Binds a list of users into rows with avatar, online status, formatted name and signature, a
 * selection circle and an invite button. Row state is read on each bind from shared adapter state:
 * selectMode decides whether the selection column shows, selectedUsers picks the circle icon and
 * invitedUsers hides the invite button, both maps keyed by uid. Clicks go to
 * InviteVerifyClickListener and InviteClickListener, each given this adapter, the row's user and
 * its holder.
 */
package com.solrilix.dralerel.task.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.amigo.together.pw.R
import com.solrilix.dralerel.mine.view.AvatarFrameView

import common.CommonUser

import app.dynamic.nav.StringResources
import app.util2.DisplayUtils
import app.common.TextFormatter
import app.callback.ValueCallback
import app.task.invite.InviteClickListener
import app.task.invite.InviteVerifyClickListener

import kotlin.jvm.internal.Ref

class TaskInviteVeriAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    var users: MutableList<CommonUser.UserInfo> = mutableListOf()

    // 选中的用户map
    val selectedUsers: LinkedHashMap<Long, CommonUser.UserInfo> = LinkedHashMap()

    /**
     * Exposed to Java as a plain field; a uid present here hides that row's invite button on its
     * next bind.
     */
    @JvmField val invitedUsers: LinkedHashMap<Long, CommonUser.UserInfo> = LinkedHashMap()

    var selectMode = false


    @JvmField var userListener: ValueCallback<CommonUser.UserInfo>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as InviteGroupHolder
        val userInfo = users[position]

        // The selection flag lives in a mutable BooleanRef, and that same object is handed to the
        // select-button listener, so the bind and the listener share one reference rather than a
        // copied boolean.
        val isSelected = Ref.BooleanRef()
        isSelected.element = selectedUsers.containsKey(userInfo.uid)


        // Avatar and status dot are set only when an avatar is present; online 1 shows the online
        // icon, 2 the busy icon and any other value the offline icon.
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            viewHolder.avatar.setAvatar(userInfo.avatar, null)
            when(userInfo.online) {
                1 -> {
                    viewHolder.statusImage.setImageResource(R.drawable.bg_im_online)
                }
                2 -> {
                    viewHolder.statusImage.setImageResource(R.drawable.bg_im_busy)
                }
                else -> {
                    viewHolder.statusImage.setImageResource(R.drawable.bg_im_offline)
                }
            }
        }
        if (!TextUtils.isEmpty(userInfo.name)) {
            val name = TextFormatter.format(userInfo.name)
            viewHolder.name.text = name
        } else {
            viewHolder.name.text = ""
        }


        // A null or empty signature shows the no_sign placeholder instead.
        if (TextUtils.isEmpty(userInfo.sign)) {
            viewHolder.sign.text = StringResources.getStringById(R.string.no_sign)
        } else {
            val name = TextFormatter.format(userInfo.sign)
            viewHolder.sign.text = name
        }


        // Both branches set translation and visibility because holders are recycled and would
        // otherwise keep the previous row's state.
        if (selectMode) {
            viewHolder.mainContent.translationX = DisplayUtils.dpToPx(viewHolder.mainContent.context, 32).toFloat()
            viewHolder.select.visibility = View.VISIBLE
        } else {
            viewHolder.mainContent.translationX = 0f
            viewHolder.select.visibility = View.GONE
        }


        if (isSelected.element) {
            viewHolder.select.setImageResource(R.drawable.ic_s_circle)
        } else {
            viewHolder.select.setImageResource(R.drawable.ic_not_s_circle)
        }
        viewHolder.select.setOnClickListener(
            InviteVerifyClickListener(
                isSelected,
                viewHolder,
                this,
                users[position]
            )
        )
        // INVISIBLE rather than GONE keeps the button's space, so invited and uninvited rows keep
        // the same layout.
        if (invitedUsers.containsKey(userInfo.uid)) {
            viewHolder.invite.visibility = View.INVISIBLE
        } else {
            viewHolder.invite.visibility = View.VISIBLE
        }
        viewHolder.invite.setOnClickListener(
            InviteClickListener(
                this,
                users[position],
                viewHolder
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is passed for layout params but not attached, since RecyclerView attaches the
        // row itself; there is one view type, so viewType is ignored.
        return LayoutInflater.from(parent.context).inflate(R.layout.new_task_invi_new_user, parent, false).let {
            InviteGroupHolder(it)
        }
    }

    override fun getItemCount(): Int {
        return users.size
    }

    class InviteGroupHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Each lookup is asserted non-null, so a layout missing any of these ids throws when the
         * holder is created.
         */
        val mainContent: RelativeLayout = view.findViewById(R.id.rl_main_content)!!
        val avatar: AvatarFrameView = view.findViewById(R.id.item_info_avatar)!!
        val name: AppCompatTextView = view.findViewById(R.id.item_info_name)!!
        val grade: TextView = view.findViewById(R.id.item_info_grade)!!
        private val real: ImageView = view.findViewById(R.id.item_info_real)!!
        val sign: AppCompatTextView = view.findViewById(R.id.item_time)!!
        val select: ImageView = view.findViewById(R.id.item_select)!!
        val invite: ImageView = view.findViewById(R.id.item_info_invite)!!
        val statusImage: AppCompatImageView = view.findViewById(R.id.status_img)!!

    }

}
