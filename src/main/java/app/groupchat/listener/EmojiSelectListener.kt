/*
 * Inserts a picked emoji at the cursor of the group-chat text field as the literal text
 * "[entryName]", covered by an image span. The field shows the picture while its text keeps the
 * bracketed name. An id with no matching resource is logged and skipped.
 */
package app.groupchat.listener

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import app.common.MessageTextUtil
import com.solrilix.dralerel.ghost.widget.GroupChatBottom
import com.solrilix.dralerel.main.ui.EmojiAdapter

class EmojiSelectListener(val bottom: GroupChatBottom) : EmojiAdapter.OnEmojiClickListener {
    override fun onEmojiClick(emojiId: Int) {
        val context = bottom.context
        val content = bottom.dataBinding.editTv
        val textSize = content.textSize.toInt()
        // The image is one third larger than the text: a 42 px text size gives 42 + 14 = 56 px
        // square bounds.
        val size = textSize + textSize / 3
        try {
            val resources = context.resources
            val resourcesName = resources.getResourceEntryName(emojiId)
            val bitmap = BitmapFactory.decodeResource(resources, emojiId)
            val spannableString = SpannableString("[$resourcesName]")
            val bitmapDrawable = BitmapDrawable(resources, bitmap)
            bitmapDrawable.setBounds(0, 0, size, size)
            val span = MessageTextUtil.EmojiImageSpan(bitmapDrawable)
            // The span end is the name length plus the two brackets, so it covers the whole
            // inserted string.
            spannableString.setSpan(span, 0, resourcesName.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val editable = content.text
            // When the field has no text object, nothing is inserted.
            editable?.insert(content.selectionStart, spannableString)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }


}
