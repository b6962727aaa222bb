/*
 * Wraps another click listener. It closes the dialog held in dialogRef, logs a click event, and
 * then forwards the click unchanged.
 */
package app.dynamic.nav

import android.view.View
import app.dialog.ConfirmDialog
import app.util.AppHelper
import com.solrilix.dralerel.trace.AliyunLogUtil
import kotlin.jvm.internal.Ref

class DismissingClickListener(
    private val dialogRef: Ref.ObjectRef<ConfirmDialog<*>>,
    private val listener: View.OnClickListener
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The dialog is read from the holder at click time, so it may be set after construction; a
        // null element skips dismissal.
        dialogRef.element?.dismiss()
        AppHelper.logEntity("click", AliyunLogUtil, "IMCall_Board_VoiceCall")
        listener.onClick(view)
    }
}
