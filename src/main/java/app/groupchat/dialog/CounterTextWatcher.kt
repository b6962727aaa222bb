/*
 * Keeps the incognito dialog's character counter and confirm button in step with its edit field
 * after every change.
 */
package app.groupchat.dialog

import android.text.Editable
import com.amigo.together.pw.R
import com.google.android.material.internal.TextWatcherAdapter

class CounterTextWatcher(private val dialog: IncognitoDialog) : TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable) {
        val count = s.length
        // Shows the length over 300, so 12 typed characters read "12/300".
        dialog.binding.countText.text = "$count/300"
        // Any text makes confirm clickable with one colour; an empty field makes it unclickable
        // with the other.
        if (count > 0) {
            dialog.binding.confirmText.isClickable = true
            dialog.binding.confirmText.setTextColor(dialog.mContext.resources.getColor(R.color.color_FF5000))
        } else {
            dialog.binding.confirmText.isClickable = false
            dialog.binding.confirmText.setTextColor(dialog.mContext.resources.getColor(R.color.color_33FF5000))
        }
    }
}
