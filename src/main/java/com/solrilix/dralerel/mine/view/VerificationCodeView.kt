package com.solrilix.dralerel.mine.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The verification-code entry of the phone login screen: one field for the digits, which the
 * screen focuses to raise the keyboard and empties when a new code is sent. Once all the digits
 * of a code are in, the listener gets the code.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Told about the entered code. */
    interface OnCodeFinishListener {
        fun onComplete(view: View, content: String)
    }

    private val child = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER }
    private var onCodeFinishListener: OnCodeFinishListener? = null

    init {
        addView(child, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        child.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The SMS codes have CODE_LENGTH digits: the last one typed completes the code.
                val code = s?.toString().orEmpty()
                if (code.length == CODE_LENGTH) onCodeFinishListener?.onComplete(this@VerificationCodeView, code)
            }
        })
    }

    fun getChild(): EditText = child

    fun setOnCodeFinishListener(listener: OnCodeFinishListener) {
        onCodeFinishListener = listener
    }

    fun clearCode() {
        child.setText("")
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
