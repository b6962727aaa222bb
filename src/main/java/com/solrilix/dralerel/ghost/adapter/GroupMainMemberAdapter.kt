/*
 * Shows the avatar URLs in items as a row of small images, up to seven of them. Each row is an
 * ItemGroupMainMemberBinding, and its subAvatar image is loaded through ImageLoader.loadSubAvatar.
 */
package com.solrilix.dralerel.ghost.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemGroupMainMemberBinding
import com.facebook.drawee.view.SimpleDraweeView

class GroupMainMemberAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    var items = mutableListOf<String>()

    /**
     * At most 7 rows are shown; with 10 URLs, the entries at index 7 and beyond are never bound.
     */
    override fun getItemCount(): Int {
        return if (items.size > 7) {
            7
        } else {
            items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MemberHolder).binding.apply {
            items[position].let { avatar ->
                ImageLoader.loadSubAvatar(subAvatar, avatar)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_group_main_member, parent, false)
        return MemberHolder(view)
    }

    class MemberHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The inflated root is cast to SimpleDraweeView before binding, so item_group_main_member
         * must have that view as its root, or building the holder throws ClassCastException.
         */
        val binding = ItemGroupMainMemberBinding.bind(itemView as SimpleDraweeView)
    }
}
