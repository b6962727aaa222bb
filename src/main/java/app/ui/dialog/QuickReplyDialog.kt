/*
 * A bottom-anchored editor for a quick reply, reusing the edit-question layout. It pre-fills an
 * existing reply and shows a fixed quick_reply hint. A QuickReplyTextWatcher drives the counter
 * and done button. Pressing done hands the text to the listener and closes the dialog, while
 * show() positions the window and then requests the keyboard.
 */
package app.ui.dialog

import android.app.Dialog
import android.app.Service
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogEditQuestionBinding

/**
 * With the default empty quickReply the input starts blank.
 */
class QuickReplyDialog(
    private val mContext: Context,
    private val quickReply: String = "",
    val click: QuickReplyListener
) : Dialog(mContext, R.style.go_lemon_dialog) {

    interface QuickReplyListener {
        fun onReply(quickReply: String)
    }

    /**
     * Shared with QuickReplyTextWatcher, which updates countText and doneText through it.
     */
    lateinit var binding: DialogEditQuestionBinding

    init {
        binding = DialogEditQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Cancel closes the dialog without calling the listener.
        binding.cancelText.setOnClickListener {
            dismiss()
        }
        val enableColor = ContextCompat.getColor(mContext, R.color.color_FF5000)
        val disableColor = ContextCompat.getColor(mContext, R.color.color_33FF5000)
        binding.inputEdit.addTextChangedListener(
            QuickReplyTextWatcher(
                this,
                enableColor,
                disableColor
            )
        )
        if (quickReply.isNotEmpty()) {
            binding.inputEdit.setText(quickReply)
        }
        binding.hintText.text = context.getText(R.string.quick_reply)
        // Whatever text is in the field goes to onReply, then the dialog dismisses itself.
        binding.doneText.setOnClickListener{
            click.onReply(binding.inputEdit.text.toString())
            dismiss()
        }
        binding.inputEdit.requestFocus()
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        val attr = window!!.attributes
        attr.width = WindowManager.LayoutParams.MATCH_PARENT
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        window!!.attributes = attr
        window?.setWindowAnimations(R.style.BottomPopupAnimation)
        // Unlike EditQuestionDialog, the keyboard is requested here, after the window has been
        // shown and positioned.
        val imm: InputMethodManager =
            context.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.inputEdit, InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )

    }

}
