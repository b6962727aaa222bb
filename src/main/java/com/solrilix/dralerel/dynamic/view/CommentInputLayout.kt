/*
 * A composite input bar for writing comments: it inflates comment_input_layout and builds an emoji
 * grid whose clicks insert an image span over a "[name]" text placeholder at the cursor. The emoji
 * button switches between the soft keyboard and the emoji panel. The send controls pass the
 * trimmed text to the registered OnEditCompleteListener and then clear the field. The listener is
 * set through setEditCompleteListener and dropped on detach, so a host must register it again
 * after the view is reattached. type and account are lateinit and never assigned here, so reading
 * them before a caller sets them throws.
 */
package com.solrilix.dralerel.dynamic.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.CommentInputLayoutBinding
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.main.ui.EmojiAdapter

import app.util2.DisplayUtils
import app.common.MessageTextUtil

class CommentInputLayout : ConstraintLayout {

    private var onEditCompleteListener: OnEditCompleteListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    /**
     * Number of emoji columns that fit the screen width, at most 8
     * @return column count
     */
    private fun calcSpanCount(): Int {
        // Divides the screen width by a 24dp cell. For example, at 1080px width and density 3,
        // 24dp is 72px, giving 15, which is then capped to 8.
        var count = DisplayUtils.getScreenWidth(context) / DisplayUtils.dpToPx(context, 24)
        if (count > 8) {
            count = 8
        }
        return count
    }

    lateinit var emojiAdapter: EmojiAdapter
    lateinit var dataBinding: CommentInputLayoutBinding
    lateinit var type: ConversationType
    lateinit var account: String

    /**
     * Inflates the layout and sets up the emoji panel and the input listeners
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val inputView = LayoutInflater.from(context).inflate(R.layout.comment_input_layout, this)
        dataBinding = CommentInputLayoutBinding.bind(inputView)
        val count: Int = calcSpanCount()
        emojiAdapter = EmojiAdapter(context, count,
            object : EmojiAdapter.OnEmojiClickListener {
                override fun onEmojiClick(resId: Int) {
                    val context = context
                    val editText = dataBinding.editTv
                    val editSize = editText.textSize.toInt()
                    // Makes the emoji one third larger than the text. For example, a 42px text
                    // size gives 42 + 14 = 56px.
                    val spanSize: Int = editSize + editSize / 3

                    try {
                        //Get the resource entry name of the emoji
                        val res = context.resources
                        // The entry name becomes the "[name]" placeholder, so the plain text
                        // handed to the listener carries that placeholder for every emoji.
                        val id: String = res.getResourceEntryName(resId)
                        //Get the picture resource according to the picture resourceid
                        val bitmap =
                            BitmapFactory.decodeResource(res, resId)
                        //Create a 'Spannable'
                        val spannable: SpannableString = SpannableString("[$id]")
                        // Bounds must be set on the drawable, or the span would draw nothing at a
                        // usable size.
                        val drawable = BitmapDrawable(res, bitmap)
                        drawable.setBounds(0, 0, spanSize, spanSize)
                        //Show the image in place of the "[name]" text
                        spannable.setSpan(
                            MessageTextUtil.EmojiImageSpan(drawable),
                            0,
                            id.length + 2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Inserts at selectionStart only; any selected text stays in place after
                        // the emoji.
                        editText.text?.insert(editText.selectionStart, spannable)
                    } catch (e: Resources.NotFoundException) {
                        // If the resource is missing, the stack trace is printed and nothing is
                        // inserted.
                        e.printStackTrace()
                    }
                }
            })
        // The grid uses the same column count that was given to the adapter, so the two agree on
        // rows.
        val manager = GridLayoutManager(context, count)
        dataBinding.emojiRecycler.layoutManager = manager
        dataBinding.emojiRecycler.adapter = emojiAdapter
        val downEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        val upEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
        dataBinding.editTv.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent)
        dataBinding.editTv.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent)

        // Tapping the field hides the emoji panel. Returning false lets the EditText still handle
        // the touch for focus, the cursor and the keyboard.
        dataBinding.editTv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                dataBinding.emojiLayout.visibility = View.GONE
                closeGameLayout()
            }
            return@setOnTouchListener false
        }
        dataBinding.imEmojiBtn.setOnClickListener {
            // With the panel visible, a tap goes back to the keyboard and the icon switches back
            // to the emoji image.
            if (dataBinding.emojiLayout.visibility == View.VISIBLE) {
                dataBinding.imEmojiBtn.setImageResource(R.drawable.icon_im_emoji)
                context.getSystemService(Context.INPUT_METHOD_SERVICE).run {
                    (this as InputMethodManager).showSoftInput(
                        dataBinding.editTv,
                        InputMethodManager.SHOW_FORCED
                    )
                    this.toggleSoftInput(
                        InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY
                    )
                }
                // Focus is requested so that the keyboard input goes to the comment field.
                dataBinding.editTv.requestFocus()
                dataBinding.emojiLayout.visibility = GONE
            } else {
                // With the panel hidden, a tap shows the keyboard icon and hides the soft keyboard
                // first.
                dataBinding.imEmojiBtn.setImageResource(R.drawable.icon_im_keyboard)
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    dataBinding.editTv.windowToken,
                    0
                ) //隐藏键盘
                closeGameLayout()
                // The panel is shown 200 ms after the keyboard hide request, not in the same
                // frame.
                dataBinding.emojiLayout.postDelayed({
                    dataBinding.emojiLayout.visibility = View.VISIBLE
                }, 200)

            }
        }

        dataBinding.deleteBtn.setOnClickListener {
            // Each click sends a single backspace key-down to the field, the same as one press of
            // the delete key.
            dataBinding.editTv.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }
        dataBinding.sendBtn.setOnClickListener {
            // The check runs on the raw text, the listener receives the trimmed text, and the
            // field is cleared only after the callback returns.
            if (dataBinding.editTv.text!!.isNotEmpty()) {
                this.onEditCompleteListener?.onComplete(
                    dataBinding.editTv.text?.trim().toString()
                )
                dataBinding.editTv.editableText.clear()
            }
        }
        // This area behaves exactly like sendBtn.
        dataBinding.flSend.setOnClickListener {
            if (dataBinding.editTv.text!!.isNotEmpty()) {
                this.onEditCompleteListener?.onComplete(
                    dataBinding.editTv.text?.trim().toString()
                )
                dataBinding.editTv.editableText.clear()
            }
        }
    }

    private fun closeGameLayout() {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the host callback so that a detached view no longer keeps a reference to it.
        onEditCompleteListener = null
    }

    interface OnEditCompleteListener {
        fun onComplete(text: String)
    }

    /**
     * Only one listener is held; each call replaces the previous one.
     */
    fun setEditCompleteListener(onEditCompleteListener: OnEditCompleteListener) {
        this.onEditCompleteListener = onEditCompleteListener
    }
}
