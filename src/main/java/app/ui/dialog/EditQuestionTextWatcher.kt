/*
 * Keeps the question dialog's counter and done button in step with its input. After every edit it
 * shows the length against 500 and enables the done button in full colour only while there is
 * text.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.text.Editable
import com.google.android.material.internal.TextWatcherAdapter

class EditQuestionTextWatcher(
    private val owner: EditQuestionDialog,
    private val enabledColor: Int,
    private val disabledColor: Int
) : TextWatcherAdapter() {

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(s: Editable) {
        val length = s.length
        // For 42 characters this shows "42/500"; the 500 is only displayed, and nothing here stops
        // longer input.
        owner.binding.countText.text = "${length}/500"
        // Any non-empty text makes done clickable; clearing the field to zero length disables it
        // and applies the faded colour.
        if (length > 0) {
            owner.binding.doneText.isClickable = true
            owner.binding.doneText.setTextColor(enabledColor)
        } else {
            owner.binding.doneText.isClickable = false
            owner.binding.doneText.setTextColor(disabledColor)
        }
    }

}
