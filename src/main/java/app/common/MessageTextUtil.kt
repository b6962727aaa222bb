/*
 * Turns text holding tokens such as [emoji_012] into a SpannableString, where each token is
 * covered by an image of the raw resource named by the token without its brackets. buildEmojiText
 * compiles the token pattern and starts replaceEmojis at offset 0. Each replaceEmojis call spans
 * one token and then recurses from that token's end, so each later token is handled by a deeper
 * call. EmojiImageSpan draws each image centred vertically in its line.
 */
package app.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

object MessageTextUtil {

    fun buildEmojiText(context: Context, text: String?, emojiSize: Int): SpannableString {
        // Null or empty input gives an empty SpannableString without compiling the pattern.
        if (text.isNullOrEmpty()) return SpannableString("")
        val spannableString = SpannableString(text)
        val emojiPattern = Pattern.compile("\\[emoji_[0-9]{3}\\]", Pattern.CASE_INSENSITIVE)
        replaceEmojis(context, spannableString, emojiPattern, 0, emojiSize)
        return spannableString
    }

    // 递归替换表情图片
    fun replaceEmojis(context: Context, spannable: SpannableString, pattern: Pattern, from: Int, emojiSize: Int) {
        // The image is a third larger than emojiSize, using integer division: 30 gives 10 + 30 =
        // 40 px, and 31 gives 41 px.
        val size = emojiSize / 3 + emojiSize
        val matcher = pattern.matcher(spannable)
        // Each call rescans from the start of the text and skips matches that begin before from.
        while (matcher.find()) {
            if (matcher.start() < from) {
                continue
            }
            val key = matcher.group()
            try {
                // For "[emoji_012]", stripping the brackets gives the resource name "emoji_012".
                val end = key.replaceFirst("[", "").replace("]", "")
                val drawable = context.resources.getIdentifier(end, "raw", context.packageName)
                val drawableRef = ContextCompat.getDrawable(context, drawable)!!
                drawableRef.setBounds(0, 0, size, size)
                val span = EmojiImageSpan(drawableRef)
                val start = matcher.start()
                val spanEnd = start + key.length
                spannable.setSpan(span, start, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (spanEnd < spannable.length) {
                    // The recursion handles every token after this one, which is why this call
                    // breaks once it has set its span.
                    replaceEmojis(context, spannable, pattern, spanEnd, emojiSize)
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                // A token whose lookup fails with NotFoundException is left as plain text, and the
                // loop moves on to the next match.
                continue
            }
            break
        }
    }

    // 使 ImageSpan 垂线居中（emoji表情与文字垂直居中）
    class EmojiImageSpan(drawable: Drawable) : ImageSpan(drawable) {

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val drawable = this.drawable
            // Centres the image in the line box. With top 10, bottom 50 and an image bottom of 40,
            // the shift is (50 - 10 - 40) / 2 + 10 = 10.
            val transY = ((bottom - top - drawable.bounds.bottom) / 2 + top)
            // Saving and restoring the canvas keeps the translation from moving whatever is drawn
            // after the image.
            canvas.save()
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }
}
