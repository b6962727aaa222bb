/*
 * Wraps an inflated ItemHomeListBinding so HomeCityAdapter can reach the card's views.
 */
package com.solrilix.dralerel.main.adapter

import androidx.recyclerview.widget.RecyclerView
import com.solrilix.dralerel.databinding.ItemHomeListBinding

class HomeCityViewHoler(itemView: ItemHomeListBinding) :
    RecyclerView.ViewHolder(itemView.root) {
    var binding = itemView
}
