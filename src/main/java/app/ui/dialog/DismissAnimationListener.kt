/*
 * Stops any animation running on the bound layout's animated view when the dialog closes, reading
 * the binding through a shared reference holder.
 */
package app.ui.dialog

import android.content.DialogInterface
import com.solrilix.dralerel.databinding.MainImTabDialogLayoutBinding
import kotlin.jvm.internal.Ref

class DismissAnimationListener(private val dialogRef: Ref.ObjectRef<MainImTabDialogLayoutBinding>) :
    DialogInterface.OnDismissListener {


    override fun onDismiss(di: DialogInterface) {
        dialogRef.element.animView.clearAnimation()
    }

}
