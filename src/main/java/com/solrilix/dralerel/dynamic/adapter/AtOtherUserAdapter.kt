/*
 * Binds a list of users into rows for choosing whom to tag, and shows a row as selected when its
 * uid is a key of selectedUsers. setUsers replaces the list and refreshes every row.
 * onBindViewHolder fills each recycled SearchHolder and stores that row's user on it. The row and
 * avatar click listeners are handed the holder and this adapter, so selection is kept in
 * selectedUsers and not in the views.
 */
package com.solrilix.dralerel.dynamic.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.common.TextFormatter
import app.dynamic.atuser.SearchItemClickListener
import app.dynamic.atuser.SearchUserClickListener
import com.amigo.together.pw.R
import com.solrilix.dralerel.widget.AtOtherTagViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import common.CommonUser
import app.image.ImageLoader

class AtOtherUserAdapter : RecyclerView.Adapter<AtOtherUserAdapter.SearchHolder>() {

    /**
     * Backing list, declared val so that setUsers changes its contents instead of replacing it.
     */
    val users: MutableList<CommonUser.UserInfo> = mutableListOf()

    /**
     * Selected users keyed by uid, in insertion order; a row shows the selected icon whenever its
     * uid is a key here.
     */
    var selectedUsers: LinkedHashMap<Long, AtOtherTagViewGroup.AtOtherBean> = LinkedHashMap()

    fun setUsers(users: List<CommonUser.UserInfo>?) {
        this.users.clear()
        // Null or empty input leaves the list empty: setUsers(null) after five users makes
        // getItemCount return 0.
        if (users != null && users.isNotEmpty()) {
            this.users.addAll(users)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: SearchHolder, position: Int) {
        val item = holder
        val user = users[position]
        user?.let {
            // Stored on every bind, so clicks on a recycled row refer to the user bound last and
            // not to an earlier one.
            item.userInfo = it
            item.avatarView.apply {
                ImageLoader.loadImage(
                    this,
                    it.avatarSmall,
                    R.drawable.bg_f3f5f8_oval,
                    R.drawable.bg_f3f5f8_oval
                )
            }

            val name = it.name
            if (!TextUtils.isEmpty(name)) {
                item.nameView.text = TextFormatter.format(name)
            } else {
                item.nameView.text = ""
            }

            val uid = item.userInfo?.uid

            val sign = it.sign
            if (!TextUtils.isEmpty(sign)) {
                item.idView.text = TextFormatter.format(sign)
            } else {
                item.idView.text = ""
            }

            val age = it.age
            // The age text is still written, but the age view, realNameIcon and meetView are
            // hidden on every bind.
            item.ageView.text = "$age"
            item.ageView.visibility = View.GONE
            item.realNameIcon.visibility = View.GONE

            item.meetView.visibility = View.GONE

            val potentialMatch = selectedUsers.containsKey(item.userInfo?.uid)
            val icon = if (potentialMatch) R.drawable.ic_s_circle else R.drawable.ic_not_s_circle
            item.accostButton.setImageResource(icon)
            // A new listener is attached on each bind and carries this holder and this adapter.
            item.itemView.setOnClickListener(SearchItemClickListener(item, this));

            // Values 1 and 2 each pick their own drawable; any other value, 0 included, shows the
            // offline drawable.
            when (it.online) {
                1 -> {
                    item.statusView.setImageResource(R.drawable.bg_im_online)
                }
                2 -> {
                    item.statusView.setImageResource(R.drawable.bg_im_busy)
                }
                else -> {
                    item.statusView.setImageResource(R.drawable.bg_im_offline)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_at_other_list, parent, false)
        return SearchHolder(itemView);
    }

    inner class SearchHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField var userInfo: CommonUser.UserInfo? = null

        /**
         * The !! throws during holder creation if the inflated layout lacks any of these ids.
         */
        val avatarView: SimpleDraweeView = itemView.findViewById(R.id.item_info_avatar)!!;

        val nameView: AppCompatTextView = itemView.findViewById(R.id.item_info_name)!!;

        val idView: AppCompatTextView = itemView.findViewById(R.id.item_info_id)!!;

        val realNameIcon: AppCompatImageView = itemView.findViewById(R.id.item_info_real)!!;

        val ageView: AppCompatTextView = itemView.findViewById(R.id.item_info_age)!!;

        val meetView: AppCompatTextView = itemView.findViewById(R.id.item_info_meet)!!;

        val accostButton: AppCompatImageView = itemView.findViewById(R.id.accost_btn)!!;

        val statusView: AppCompatImageView = itemView.findViewById(R.id.status_img)!!;

        init {
            // Set once per holder, not per bind; the listener gets the adapter, this holder and
            // its itemView, while userInfo is what changes between binds.
            avatarView.setOnClickListener(SearchUserClickListener(this@AtOtherUserAdapter, this, itemView))
        }
    }
}
