/*
 * Inserts a tapped emoji into the message box as the text "[name]" covered by an image span, so
 * the text keeps the resource name while the view draws the picture.
 */
package app.im.input

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import app.common.MessageTextUtil
import com.solrilix.dralerel.im.ui.ImInputLayout
import com.solrilix.dralerel.main.ui.EmojiAdapter

class EmojiClickListener(val inputLayout: ImInputLayout) : EmojiAdapter.OnEmojiClickListener {
    override fun onEmojiClick(drawableRes: Int) {
        val context = inputLayout.context
        val editText = inputLayout.dataBinding.editTv
        val textSize = editText.textSize.toInt()
        // The emoji is drawn square, a third larger than the text: a 30px text size gives 30 + 10
        // = 40px.
        val width = textSize + textSize / 3
        try {
            val resources = context.resources
            val name = resources.getResourceEntryName(drawableRes)
            val bitmap = BitmapFactory.decodeResource(resources, drawableRes)
            val spannableString = SpannableString("[$name]")
            val drawable = BitmapDrawable(resources, bitmap)
            drawable.setBounds(0, 0, width, width)
            // The span covers the whole bracketed token, which is the name length plus the two
            // brackets.
            spannableString.setSpan(MessageTextUtil.EmojiImageSpan(drawable), 0, name.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val editable = editText.text
            // Inserts at the start of the current selection; if the box has no editable text,
            // nothing is inserted.
            editable?.insert(editText.selectionStart, spannableString)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }
}
