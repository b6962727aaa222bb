/*
 * Dismisses the given dialog on click, then asks FemaleWaitDialogManager to show its next queued
 * dialog.
 */
package app.dynamic.nav

import android.view.View
import app.dialog.ConfirmDialog

class DialogDismissClickListener(private val dialog: ConfirmDialog<*>): View.OnClickListener{
    override fun onClick(view: View?) {
        dialog.dismiss()
        FemaleWaitDialogManager.show()
    }
}
