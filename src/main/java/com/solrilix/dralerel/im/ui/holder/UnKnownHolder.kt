/*
 * Holder for messages of unrecognised type: it only binds its layout in initView, and refresh
 * leaves the view unchanged, so every such message looks the same.
 */
package com.solrilix.dralerel.im.ui.holder

import android.view.View
import com.solrilix.dralerel.databinding.ItemConversationUnkownBinding
import com.solrilix.dralerel.im.ui.IMBaseHolder

/**
 * 未知消息类型布局
 */
class UnKnownHolder(itemView: View) : IMBaseHolder(itemView) {

    private lateinit var binding: ItemConversationUnkownBinding
    override fun refresh() {
    }

    override fun initView(itemView: View?) {
        itemView?.let {
            binding = ItemConversationUnkownBinding.bind(it)
        }
    }
}
