/*
 * Non-cancelable warning dialog whose message fills each "%s" in content with values in order and
 * highlights the inserted values, falling back to plain text if highlighting fails. btn1 labels
 * titleText, btn2 reveals messageText, and their clicks go to CallbackConfirmClick and
 * CallbackDismissClick. show() sets the width once the window exists.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import app.image.ImageLoader
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogWarningBinding

class WarningDialog(
    context: Context,
    content: String,
    values: List<String>,
    btn1: String,
    btn2: String,
    listener: ClickListener?,
) : Dialog(context, R.style.go_lemon_dialog) {

    @JvmField var listener: ClickListener? = listener
    private var content = content

    private var values = values
    private val placeholder = "%s"
    private val placeHolderLength = placeholder.length
    private val btn1 = btn1
    private var btn2 = btn2

    private val bannedBinding = DialogWarningBinding.inflate(layoutInflater)

    init {
        setContentView(bannedBinding.root)
        // With no values the content is shown as is, so any "%s" stays literal.
        if (values.isEmpty()) {
            bannedBinding.buttonText.text = content
        } else {
            var start = this.content.indexOf(placeholder)

            var count = 0
            val size = values.size
            while (start != -1) {
                val end = start + placeHolderLength
                // Placeholders beyond the supplied values get "", e.g. "a%sb%s" with ["x"] becomes
                // "axb"; surplus values are not inserted.
                val value = if (count < size) values[count] else ""
                this.content =
                    this.content.replaceRange(start, end, value).toString()
                // Searching resumes just past the inserted value; with content "a%sb%s" and
                // values ["xy"], the first fill gives "axyb%s" and the search restarts at index 3.
                start = this.content.indexOf(placeholder, start + value.length)
                count++
            }
            val text = this.content
            // 将替换进去的值标成高亮色，任一值无法标记时整段按普通文本显示
            val spannable = run {
                val spannableString = SpannableString(text)
                // Each value is found by its first occurrence in the final text, so a value that
                // also appears earlier in the literal content highlights that earlier spot.
                values.forEach {
                    try {
                        val start = text.indexOf(it)
                        val end = start + it.length
                        if (start <= 0 && end > text.length) {
                            return@run null
                        }
                        val colorSpan = ForegroundColorSpan(
                            context.resources.getColor(R.color.color_FF5000)
                        )
                        // An empty value gives a zero-length span, which Android rejects for
                        // SPAN_EXCLUSIVE_EXCLUSIVE, and a value absent from the text gives start
                        // -1; both throw and drop the whole highlight.
                        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } catch (e: Exception) {
                        return@run null
                    }
                }
                spannableString
            }
            if (spannable != null) {
                bannedBinding.buttonText.text = spannable
            } else {
                bannedBinding.buttonText.text = this.content
            }
        }
        if (btn1.isNotEmpty()) {
            bannedBinding.titleText.text = btn1
        }
        if (btn2.isNotEmpty()) {
            bannedBinding.messageText.visibility = View.VISIBLE
            bannedBinding.messageText.text = btn2
        }

        val url =
            "res://" + context.packageName + "/" + R.drawable.icon_waring_dialog
        ImageLoader.loadWebp(bannedBinding.avatarImage, url, true)
        bannedBinding.titleText.setOnClickListener(CallbackConfirmClick(this))
        bannedBinding.messageText.setOnClickListener(CallbackDismissClick(this))
        // Back presses and taps outside the dialog don't close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    interface ClickListener {
        fun onConfirm()
    }

    override fun show() {
        super.show()
        val layoutParams = window?.attributes
        // Width is the screen width less 60dp, e.g. if 60dp converts to 180px, a 1080px screen
        // gives 900px.
        layoutParams?.width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 60)
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
    }

}
