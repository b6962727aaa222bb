/*
 * Closes the confirm dialog held in the shared reference, then asks the dialog queue to show its
 * next entry.
 */
package app.ui.dialog

import app.dialog.ConfirmDialog
import android.view.View
import kotlin.jvm.internal.Ref

class DismissClickListener(private val dialogRef: Ref.ObjectRef<ConfirmDialog<*>>) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialogRef.element.dismiss()
        DialogQueue.showNext()
    }

}
