/*
 * Closes the incognito dialog on click and hides the soft keyboard first.
 */
package app.groupchat.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class DismissClickListener(private val dialog: IncognitoDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.apply {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the edit field's window token, so this must run before dismiss() while the
            // field is still attached.
            imm.hideSoftInputFromWindow(binding.aetEditIncognito.windowToken, 0)
            dismiss()
        }
    }
}
