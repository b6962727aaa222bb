/*
 * Closes the dialog held in dialogRef, then advances FemaleWaitDialogShower to its next queued
 * dialog.
 */
package app.dynamic.nav

import android.view.View
import app.dialog.ConfirmDialog
import kotlin.jvm.internal.Ref

class FemaleWaitDismissClickListener(
    private val dialogRef: Ref.ObjectRef<ConfirmDialog<*>>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The holder must be filled before any click, because a null element throws here.
        dialogRef.element!!.dismiss()
        FemaleWaitDialogShower.show()
    }
}
