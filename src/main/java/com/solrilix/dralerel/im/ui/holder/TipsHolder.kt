/*
 * Shows a tips message in the conversation list: initView binds the layout, and refresh fills the
 * one text view from the message attachment, falling back to the default text when content is
 * empty or cannot be resolved. initView must run before refresh, because binding is set only
 * there.
 */
package com.solrilix.dralerel.im.ui.holder

import android.content.res.Resources
import android.view.View
import com.solrilix.dralerel.databinding.ItemConversationTipsBinding
import com.solrilix.dralerel.im.custom.TipsMessage
import com.solrilix.dralerel.im.ui.IMBaseHolder
import java.util.regex.Pattern

/**
 * 公告holder
 */
class TipsHolder(itemView: View) : IMBaseHolder(itemView) {
    lateinit var binding: ItemConversationTipsBinding
    override fun refresh() {
        val tipsMessage = message.msgAttachment as TipsMessage
        // Empty or null content is swapped for defaultContent before the type check, so the type 3
        // branch below may end up parsing defaultContent instead.
        var str = if (tipsMessage.content.isNullOrEmpty()) {
            tipsMessage.defaultContent
        } else {
            tipsMessage.content
        }
        if (tipsMessage.type == 3) {
            // 纯数字内容视为字符串资源 id
            val pattern = Pattern.compile("[0-9]*")
            val isNum = pattern.matcher(str)
            // "[0-9]*" also matches an empty string, which toIntOrNull() rejects, and zero is
            // excluded because it is never a valid resource id.
            val resId = str.toIntOrNull()
            if (isNum.matches() && resId != null && resId != 0) {
                binding.contentTv.text = try {
                    itemView.context.getString(resId)
                } catch (e: Resources.NotFoundException) {
                    tipsMessage.defaultContent
                }
            } else {
                binding.contentTv.text = tipsMessage.defaultContent
            }
        } else {
            // Any type other than 3 shows the text exactly as received.
            binding.contentTv.text = str
        }

    }

    override fun initView(itemView: View?) {
        itemView?.let {
            binding = ItemConversationTipsBinding.bind(it)
        }
    }
}
