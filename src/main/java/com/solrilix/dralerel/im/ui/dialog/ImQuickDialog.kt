/*
 * Builds a centred dialog that lists quick-reply rules from a ReplyNotice, with a title and a
 * button that closes the dialog. The constructor inflates the layout, sizes the window and hands
 * the rule list to RuleAdapter. RuleAdapter turns each rule into a styled string once, up front,
 * and stores it on the rule, so binding a row only assigns that stored text. Each string begins
 * with an icon drawn by CenteredImageSpan2 and shows the rule's rate in colour.
 */
package com.solrilix.dralerel.im.ui.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogQuickReplyBinding
import com.solrilix.dralerel.databinding.ItemDialogQuickReplyBinding
import com.solrilix.dralerel.im.bean.QuickReplyRule
import com.solrilix.dralerel.im.custom.ReplyNotice

import app.util2.DisplayUtils

/**
 * The context must be non-null, because the !! makes construction fail on null.
 */
class ImQuickDialog(context: Context?, replyNotice: ReplyNotice) : AppCompatDialog(context!!, R.style.go_lemon_dialog) {
    private val binding: DialogQuickReplyBinding

    init {
        binding = DialogQuickReplyBinding.bind(layoutInflater.inflate(R.layout.dialog_quick_reply, null, false))
        setContentView(binding.root)

        window?.apply {
            val metrics = this@ImQuickDialog.context.resources.displayMetrics
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.go_lemon_dialog)
            attributes = attributes.apply {
                // The width is the screen width minus what DisplayUtils.dpToPx returns for 50; for
                // example, 1080 - 150 = 930 if it returns 150. The height is fixed.
                width = metrics.widthPixels - DisplayUtils.dpToPx(this@ImQuickDialog.context, 50)
                height = DisplayUtils.dpToPx(this@ImQuickDialog.context, 340)
            }
        }

        binding.cancelButton.setOnClickListener { dismiss() }
        binding.titleTv.text = replyNotice.title
        binding.cancelButton.text = replyNotice.btn
        val adapter = RuleAdapter(replyNotice.subTitles)
        binding.ruleRecycler.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    inner class RuleAdapter(subTitles: List<QuickReplyRule>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val inflater: LayoutInflater
        private var rules: List<QuickReplyRule> = ArrayList()
        override fun getItemCount(): Int {
            return rules.size
        }

        /**
         * This reads the spannable prepared in the adapter's init block, so every row depends on
         * that pass having run over all the rules.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as RuleHolder).binding.secondText.text = rules[position].spannableString
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return RuleHolder(
                inflater.inflate(
                    R.layout.item_dialog_quick_reply,
                    parent,
                    false
                )
            )
        }

        inner class RuleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding: ItemDialogQuickReplyBinding

            init {
                binding = ItemDialogQuickReplyBinding.bind(itemView)
            }
        }

        init {
            rules = subTitles
            inflater = LayoutInflater.from(context)

            for (item in rules) {
                // The title is used as a format pattern that receives the rate, placed after a
                // five-character "[pic]" marker and two spaces; for example, title "Reply within
                // %s" with rate "5 min" gives "[pic]  Reply within 5 min".
                val format = ("[pic]  " + item.title).format(item.rate)
                // This finds the first case-sensitive match of the rate, which is index 20 in the
                // example, so characters 20 to 25 get coloured; if the rate is not found, nothing
                // is coloured.
                val index = format.indexOf(item.rate, 0, false)
                val spannableString = SpannableString(format)
                if (index != -1) {
                    spannableString.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.color_FF5000)),
                        index,
                        index + item.rate.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // the leading "[pic]" placeholder is replaced by the rule icon
                val imageDrawable = ContextCompat.getDrawable(context, R.drawable.bg_im_quick_reply_rule)!!
                // The bounds are in pixels, so the icon is 12 by 12 pixels at any screen density,
                // and this is the height that CenteredImageSpan2 centres on.
                imageDrawable.setBounds(0, 0, 12, 12)
                // The span covers indices 0 to 5, exactly the "[pic]" marker, so the icon is drawn
                // in place of that text.
                spannableString.setSpan(
                    CenteredImageSpan2(imageDrawable),
                    0,
                    5,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                item.spannableString = spannableString
            }
        }
    }

    // draws the drawable vertically centered within the line
    class CenteredImageSpan2(drawable: Drawable) : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable = drawable
            // The drawable is moved down by half the gap between the line height and its own
            // height; for example, top 0, bottom 40 and a height of 12 give an offset of 14.
            val transY = top + (bottom - top - this.drawable.bounds.bottom) / 2
            // Saving and restoring the canvas keeps the translation from shifting anything drawn
            // on it afterwards.
            canvas.save()
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
