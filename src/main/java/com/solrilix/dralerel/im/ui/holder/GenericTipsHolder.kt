/*
 * Shows a generic prompt row by copying the GenericPromptMsg attachment's content into one text
 * view, which initView binds before refresh is called.
 */
package com.solrilix.dralerel.im.ui.holder

import android.view.View
import com.solrilix.dralerel.databinding.ItemGenericTipsBinding
import com.solrilix.dralerel.im.custom.GenericPromptMsg
import com.solrilix.dralerel.im.ui.IMBaseHolder

class GenericTipsHolder(itemView: View) : IMBaseHolder(itemView) {
    lateinit var binding: ItemGenericTipsBinding
    override fun refresh() {
        val customMessage = message.msgAttachment as GenericPromptMsg
        val content = customMessage.content
        // Type 1 and every other type currently assign the same content, so the type value changes
        // nothing on screen.
        when (customMessage.type) {
                1 -> binding.contentTv.text = content
                else -> binding.contentTv.text = content
            }
    }

    override fun initView(itemView: View?) {
        itemView?.let { binding = ItemGenericTipsBinding.bind(it) }
    }
}
