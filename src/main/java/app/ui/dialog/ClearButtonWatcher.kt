/*
 * Shows the clear icon in AtOtherListDialog's binding while the watched text is non-empty and
 * hides it when empty; INVISIBLE keeps its layout space, and the other two callbacks do nothing.
 */
package app.ui.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

class ClearButtonWatcher(private val atOtherListDialog: AtOtherListDialog) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if(!TextUtils.isEmpty(s))
            atOtherListDialog.binding.clearImage.visibility = VISIBLE
        else {
            atOtherListDialog.binding.clearImage.visibility = INVISIBLE
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
}
