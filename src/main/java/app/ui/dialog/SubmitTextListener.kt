/*
 * Passes the QuickReplyDialog's question text to its onReply callback, even when the text is
 * empty, then hides the soft keyboard and dismisses the dialog.
 */
package app.ui.dialog

import android.app.Service
import android.view.View
import android.view.inputmethod.InputMethodManager

class SubmitTextListener(val dialog: QuickReplyDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = dialog.binding.aetEditQuestion.text.toString()
        dialog.click.onReply(text)

        val inputMethodManager =
            dialog.context.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(dialog.binding.aetEditQuestion.windowToken, 0)

        dialog.dismiss()
    }
}
