/*
 * Binds official notification messages into RecyclerView rows. Each row reads the
 * OfficialNotifyMsg attachment of one entry in the public msgs list. It shows or hides the cover
 * image and text, and changes the text's top margin to match. It then formats the time and
 * attaches a click listener to the detail link.
 */
package com.solrilix.dralerel.im.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import app.im.input.OfficialNotifyClickListener
import app.image.ImageLoader
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemOfficialNotifyBinding
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.custom.OfficialNotifyMsg

class NotifyCenterAdapter(@JvmField val context: Context, @JvmField val recyclerView: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable: code outside the adapter fills it, and changes appear only after the
     * adapter is notified.
     */
    @JvmField var msgs: MutableList<IMMsg<Any>> = mutableListOf()

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NotifyCenterHolder(inflater.inflate(R.layout.item_official_notify, parent, false))
    }

    override fun getItemCount(): Int {
        return msgs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as NotifyCenterHolder
        val converted = msgs[position]
        (converted.msgAttachment as? OfficialNotifyMsg)?.let {
            if (TextUtils.isEmpty(it.cover)) {
                holder.binding.coverImg.visibility = View.GONE
            } else {
                holder.binding.coverImg.visibility = View.VISIBLE
                ImageLoader.loadImage(holder.binding.coverImg, it.cover)
            }

            if (TextUtils.isEmpty(it.msgContent)) {
                holder.binding.contentTv.visibility = View.GONE
            } else {
                // This relies on the cover visibility set just above, so that step must come
                // first. With a cover, the text sits 6dp below it; without one, it gets a 21dp top
                // margin. The margin is set on every bind because holders are recycled between
                // rows.
                val isVisible = holder.binding.coverImg.visibility
                (holder.binding.contentTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                    if (isVisible == View.VISIBLE) {
                        topMargin = DisplayUtils.dpToPx(context, 6)
                    } else {
                        topMargin = DisplayUtils.dpToPx(context, 21)
                    }
                }
                holder.binding.contentTv.visibility = View.VISIBLE
                holder.binding.contentTv.text = it.msgContent
            }

            holder.binding.detailTv.text = it.linkDesc
            // Month/day and 24-hour time, for example 03/07 14:05.
            holder.binding.timeTv.text = CommonUtils.formatDate(it.timestamp, "MM/dd HH:mm")

            // The listener is given this message's attachment and this adapter.
            holder.binding.detailTv.setOnClickListener(OfficialNotifyClickListener(it, this))
        }
    }

    class NotifyCenterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemOfficialNotifyBinding.bind(itemView)
    }
}
