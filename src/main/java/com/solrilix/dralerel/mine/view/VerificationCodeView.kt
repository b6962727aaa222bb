package com.solrilix.dralerel.mine.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The verification-code entry of the phone login screen: one field for the digits, which the
 * screen focuses to raise the keyboard and empties when a new code is sent.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Told about the entered code; the screen's listener keeps the defaults. */
    interface OnCodeFinishListener

    private val child = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER }
    private var onCodeFinishListener: OnCodeFinishListener? = null

    init {
        addView(child, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun getChild(): EditText = child

    fun setOnCodeFinishListener(listener: OnCodeFinishListener) {
        onCodeFinishListener = listener
    }

    fun clearCode() {
        child.setText("")
    }
}
