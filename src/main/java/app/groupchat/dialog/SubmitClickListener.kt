/*
 * Sends the dialog's typed text to its OnSubmitListener, then hides the keyboard and dismisses the
 * dialog.
 */
package app.groupchat.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class SubmitClickListener(private val dialog: IncognitoDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.apply {
            // The text is read before clearing so the listener gets what was typed. Clearing also
            // resets the counter to "0/300" through the text watcher.
            val input = binding.aetEditIncognito.text.toString()
            binding.aetEditIncognito.text?.clear()
            clickListener.onSubmit(input)
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.aetEditIncognito.windowToken, 0)
            dismiss()
        }
    }
}
