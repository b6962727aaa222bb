/*
 * Lists online avatars in a horizontal row, showing at most the first 10 entries of items. Callers
 * replace, prepend, remove or clear entries through the methods below. Each method changes the
 * list while holding a lock on the items object and then sends the matching RecyclerView
 * notifications, so the shown rows stay consistent with the capped count.
 */
package com.solrilix.dralerel.ghost.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemHorOnlineBinding

class HorOnlineAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater = LayoutInflater.from(context)
    var items = mutableListOf<String>()

    override fun getItemCount() = if (items.size >= 10) 10 else items.size

    /**
     * The loop scans from the end and removes only the last entry whose string contains avatar as
     * a substring, then stops. It does nothing if no entry matches.
     */
    fun removeAvatar(avatar: String) {
        synchronized(items) {
            var i = items.size - 1
            while (i >= 0) {
                val s = items[i]
                val contains = s.contains(avatar)
                if (contains) {
                    val shown = itemCount
                    items.removeAt(i)
                    // If the shown count dropped, the removed row animates out and the rows after
                    // it are rebound to their shifted items. For example, with 5 items and i = 2,
                    // the count goes to 4, notifyItemRemoved(2) fires, and then
                    // notifyItemRangeChanged(2, 2). With 12 items and i = 3, the count stays at
                    // 10, so the else branch rebinds range (3, 7).
                    if (itemCount < shown) {
                        notifyItemRemoved(i)
                        if (i != itemCount) {
                            notifyItemRangeChanged(i, itemCount - i)
                        }
                    } else if (i < shown) {
                        // The shown count stays capped, so the shown rows from i on are rebound.
                        notifyItemRangeChanged(i, shown - i)
                    }
                    break
                }
                i--
            }
        }

    }

    /**
     * Replaces the avatars with the team's members (GroupChatTitle.setData).
     */
    fun setNewInstance(list: MutableList<String>) {
        synchronized(items) {
            // The passed list itself becomes items, not a copy of it.
            items = list
            notifyDataSetChanged()
        }
    }

    /**
     * A member who joined goes first, so they are among the 10 shown.
     */
    fun insertAvatar(avatar: String) {
        synchronized(items) {
            items.add(0, avatar)
            notifyDataSetChanged()
        }
    }

    /**
     * A dismissed team has no members left.
     */
    fun cleanAvatar() {
        synchronized(items) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HorOnlineHolder).binding.apply {
            items[position].let { avatar ->
                ImageLoader.loadOnlineAvatar(avatarImg, avatar)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater1 = inflater.inflate(R.layout.item_hor_online, parent, false)
        return HorOnlineHolder(inflater1)
    }

    class HorOnlineHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemHorOnlineBinding.bind(itemView)
    }
}
