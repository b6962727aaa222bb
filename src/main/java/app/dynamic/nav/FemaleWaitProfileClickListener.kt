/*
 * On click, closes the dialog in dialogRef and opens the user center page for msg's uid, converted
 * to Long.
 */
package app.dynamic.nav

import android.view.View
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.im.custom.LeisureUserMsg
import com.solrilix.dralerel.usercenter.UserCenterActivity
import app.dialog.ConfirmDialog
import kotlin.jvm.internal.Ref

class FemaleWaitProfileClickListener(
    private val dialogRef: Ref.ObjectRef<ConfirmDialog<*>>,
    private val activity: BaseActivity,
    private val msg: LeisureUserMsg
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Unlike the chat listener, a null holder element throws here instead of skipping
        // dismissal.
        dialogRef.element!!.dismiss()
        UserCenterActivity.start(activity, msg.uid.toLong(), "11")
    }
}
