/*
 * Click listener that hides the soft keyboard of the QuickReplyDialog's question field and then
 * dismisses the dialog.
 */
package app.ui.dialog

import android.app.Service
import android.view.View
import android.view.inputmethod.InputMethodManager

class HideKeyboardDismissListener(val dialog: QuickReplyDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val inputMethodManager =
            dialog.context.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(dialog.binding.aetEditQuestion.windowToken, 0)
        dialog.dismiss()
    }
}
