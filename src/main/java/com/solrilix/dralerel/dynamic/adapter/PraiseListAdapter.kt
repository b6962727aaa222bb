/*
 * RecyclerView adapter that lists who liked a dynamic, reusing the comment row layout. Each
 * CommonWrapBean must wrap a Dynamic.DynamicLikeInfo, which supplies the user's avatar, frame,
 * name and identity plus the like timestamp. Times are shown relative to referenceTime, and the
 * holder receives the user's uid and the shared click callback each time it is bound.
 */
package com.solrilix.dralerel.dynamic.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback
import app.common.util.CommonUtils
import com.solrilix.dralerel.databinding.ItemCommentBinding
import com.solrilix.dralerel.dynamic.common.CommonWrapBean
import common.CommonUser
import app.image.ImageLoader
import prilatro.Dynamic

class PraiseListAdapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var items: MutableList<CommonWrapBean> = mutableListOf();
    // Passed as the reference point to formatRelativeTime; -1 is kept until the caller assigns a
    // real time.
    var referenceTime: Long = -1
    var itemClickListener: ValueCallback<Any?>? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        var holder = viewHolder as DyanmicCommentListViewHolder
        // Like rows have no text body, so the comment content view is hidden.
        holder.binding.contentText.visibility = View.GONE
        var wrapbean: CommonWrapBean = items[position]
        // A wrapped bean of any other type would throw ClassCastException here.
        var praiseItem = wrapbean.oriBean as Dynamic.DynamicLikeInfo
        val binding: ItemCommentBinding = holder.binding
        val commonUserBean: CommonUser.UserInfo = praiseItem.userInfo
        ImageLoader.loadAvatarImage(binding.avatar, commonUserBean.avatarSmall)
        // An empty frame url hides the frame view with INVISIBLE, which keeps its space in the
        // layout.
        if (!TextUtils.isEmpty(commonUserBean.avatarFrame.webp)) {
            binding.avatarBackground.visibility = View.VISIBLE
            ImageLoader.loadWebp(binding.avatarBackground, commonUserBean.avatarFrame.webp, true)
        } else {
            binding.avatarBackground.visibility = View.INVISIBLE
        }

        // Only identityType 1 gets the orange name and sign icon, while null or any other value
        // gets the dark default.
        if (null == commonUserBean.identityType || 1 != commonUserBean.identityType
        ) {
            binding.nameText.setTextColor(Color.parseColor("#2A2B30"))
            binding.signIcon.visibility = View.GONE
        } else {
            binding.nameText.setTextColor(Color.parseColor("#FF5000"))
            binding.signIcon.visibility = View.VISIBLE
        }
        binding.nameText.text = commonUserBean.name
        binding.timeText.text =
            CommonUtils.formatRelativeTime(binding.timeText.context, praiseItem.timestamp, referenceTime)

        binding.rootLayout.isClickable = true
        // The uid and listener are set on each bind, so a recycled holder reports the user of its
        // current row.
        holder.userId = commonUserBean.uid
        holder.listener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var binding = ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return DyanmicCommentListViewHolder(binding);
    }


}
