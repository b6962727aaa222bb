/*
 * Binds a chat row for a gift request, showing the gift image, the sender's avatar, the gift's
 * name in the current language with its count, and a give button wired to AskForGiftClick. The
 * button and split line are hidden when the request comes from the current user or is addressed to
 * its own sender.
 */
package com.solrilix.dralerel.im.ui.holder

import android.view.View
import app.util2.DisplayUtils
import app.util2.LanguageUtils
import app.chat.invite.call.AskForGiftClick
import com.solrilix.dralerel.databinding.ItemConversationAskGiftBinding
import com.solrilix.dralerel.im.custom.AskForGiftsMsg
import com.solrilix.dralerel.im.ui.IMBaseHolder
import com.solrilix.dralerel.login.user.User
import app.image.ImageLoader

class AskForGiftHolder : IMBaseHolder {
    constructor(itemView: View) : super(itemView)

    var binding: ItemConversationAskGiftBinding? = null

    override fun refresh() {
        val giftMessage = message.msgAttachment as AskForGiftsMsg
        // 自己发出或发给自己的索要消息不显示赠送按钮
        val isSelf = giftMessage.senderID.equals(User.getInstance().yunxinAccount) ||
                giftMessage.senderID.equals(giftMessage.receiverID)
        // Both branches set visibility and padding, so a recycled row that showed a request from
        // the current user does not keep the hidden button or the extra 15dp bottom padding.
        binding?.splitLine?.visibility = if (isSelf) View.GONE else View.VISIBLE
        binding?.giveTv?.visibility = if (isSelf) View.GONE else View.VISIBLE
        binding?.contentLayout?.setPadding(
            0,
            0,
            0,
            if (isSelf) DisplayUtils.dpToPx(itemView.context, 15) else 0
        )
        ImageLoader.loadImage(binding?.giftImg, giftMessage.giftImage)
        ImageLoader.loadAvatarImage(binding?.avatarImg, giftMessage.senderAvatar)
        // The text reads as the name, then " x ", then the count, such as "name x 3". giftName is
        // indexed by language, so it needs an entry at every index getLanguageIndex can return.
        binding?.giftInfoTv?.text = "${giftMessage.giftName[getLanguageIndex()]} x ${giftMessage.giftNum}"
        binding?.giveTv?.setOnClickListener(AskForGiftClick(this, giftMessage))
    }

    override fun initView(itemView: View?) {
        binding = itemView?.let { ItemConversationAskGiftBinding.bind(it) }
    }

    /**
     * Maps the language code to a slot in giftName: zh is 0, en is 1 and es is 2. Any other code,
     * such as fr, falls back to 1, the English slot.
     */
    fun getLanguageIndex(): Int {
        val current = LanguageUtils.getCurrentLanguage()
        return when (current) {
            "zh" -> 0
            "en" -> 1
            "es" -> 2
            else -> 1
        }
    }
}
