/*
 * Holds one comment row's binding, the commenter's userId and the adapter's listener, and
 * CommentListAdapter refreshes the last two on every bind. The root click listener is created only
 * once and is handed this holder.
 */
package com.solrilix.dralerel.dynamic.adapter

import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback
import app.dynamic.atuser.CommentClickListener
import com.solrilix.dralerel.databinding.ItemCommentBinding

class DyanmicCommentListViewHolder(
    itemBinding: ItemCommentBinding
) : RecyclerView.ViewHolder(itemBinding.rootLayout) {

    var binding: ItemCommentBinding

    @JvmField var userId: Long? = null

    @JvmField var listener: ValueCallback<Any?>? = null

    init {
        binding = itemBinding
        binding.rootLayout.setOnClickListener(CommentClickListener(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
