/*
 * Hides the soft keyboard of the EditQuestionDialog's question input when clicked, then dismisses
 * the dialog; the keyboard is hidden first, using that input's window token.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.solrilix.dralerel.databinding.DialogEditQuestionBinding

class HideKeyboardClickListener(
    val dialog: EditQuestionDialog
) : View.OnClickListener {
    override
    fun onClick(view: View) {
        val binding: DialogEditQuestionBinding = dialog.binding
        val imm: InputMethodManager = dialog.getContext().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.aetEditQuestion.windowToken, 0)
        dialog.dismiss()
    }

}
