/*
 * A bottom-anchored editor for one question's answer. It shows the question in the hint view and
 * pre-fills any existing answer. An EditQuestionTextWatcher keeps the counter and done button in
 * step with the input. The dialog asks for the soft keyboard as soon as it is built, and show()
 * stretches it to full width at the bottom of the screen.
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

class EditQuestionDialog(
    private val mContext: Context,
    private val question: String,
    private val answer: String,
    val click: QuestionClickListener
) : Dialog(mContext, R.style.go_lemon_dialog) {

    interface QuestionClickListener {
    }
    
    /**
     * Public because EditQuestionTextWatcher reads countText and doneText through it. It is
     * assigned first in init, before any text change can reach the watcher.
     */
    lateinit var binding: DialogEditQuestionBinding

    init {
        binding = DialogEditQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cancelText.setOnClickListener(HideKeyboardClickListener(this))
        // Both colours are resolved once here and handed to the watcher, which only switches
        // between them.
        val enableColor = ContextCompat.getColor(mContext, R.color.color_FF5000)
        val disableColor = ContextCompat.getColor(mContext, R.color.color_33FF5000)
        binding.inputEdit.addTextChangedListener(EditQuestionTextWatcher(this, enableColor, disableColor))
        // The text is set after the watcher is attached, so a pre-filled answer already updates
        // the counter; an empty answer leaves the counter as the layout defines it.
        if (answer.isNotEmpty()) {
            binding.inputEdit.setText(answer)
        }
        binding.hintText.text = question
        // Saves the answer for the question the dialog was opened for, then closes.
        binding.doneText.setOnClickListener(SaveQuestionClickListener(this))
        // Focus and the keyboard request happen during construction, so they are issued before
        // show() puts the window on screen.
        binding.inputEdit.requestFocus()
        val imm: InputMethodManager =
        context.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.inputEdit,InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        // Only touches outside are ignored; the dialog keeps Dialog's default cancelable state for
        // the back key.
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        // The window is dereferenced with !!, so this throws if the dialog has no window.
        val attr = window!!.attributes
        attr.width = WindowManager.LayoutParams.MATCH_PARENT
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        window!!.attributes = attr
        window?.setWindowAnimations(R.style.BottomPopupAnimation)
    }


}
