/*
 * Keeps the quick-reply counter and done button in step with the input. After each edit it shows
 * the length against 300, and the done button is clickable and fully coloured only while text is
 * present.
 */
package app.ui.dialog

import android.text.Editable
import com.google.android.material.internal.TextWatcherAdapter

class QuickReplyTextWatcher(
    private val owner: QuickReplyDialog,
    private val enabledColor: Int,
    private val disabledColor: Int
) : TextWatcherAdapter() {

    override fun afterTextChanged(s: Editable) {
        val length = s.length
        // For 12 characters this shows "12/300"; the limit is only displayed here, not enforced.
        owner.binding.countText.text = "${length}/300"
        if (length > 0) {
            owner.binding.doneText.isClickable = true
            owner.binding.doneText.setTextColor(enabledColor)
        } else {
            owner.binding.doneText.isClickable = false
            owner.binding.doneText.setTextColor(disabledColor)
        }
    }

}
