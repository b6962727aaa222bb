/*
 * Wraps an ItemDynamicNewsBinding so that DynamicNewsRvAdapter rows use its contentLayout as the
 * item view.
 */
package com.solrilix.dralerel.dynamic.adapter

import androidx.recyclerview.widget.RecyclerView
import com.solrilix.dralerel.databinding.ItemDynamicNewsBinding

class DyNewItemHolder
(itemBinding: ItemDynamicNewsBinding):RecyclerView.ViewHolder(itemBinding.contentLayout)
{
    val binding = itemBinding
}
