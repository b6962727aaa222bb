/*
 * On click, closes the dialog held in dialogRef, logs a chat click event, and opens a one-to-one
 * conversation with the user in msg.
 */
package app.dynamic.nav

import android.view.View
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.im.custom.LeisureUserMsg
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.ConversationActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import app.dialog.ConfirmDialog
import app.util.AppHelper
import kotlin.jvm.internal.Ref

class FemaleWaitChatClickListener(
    private val dialogRef: Ref.ObjectRef<ConfirmDialog<*>>,
    private val msg: LeisureUserMsg,
    private val activity: BaseActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The holder is read at click time; a null element skips dismissal, while the log and the
        // navigation still run.
        dialogRef.element?.dismiss()
        AppHelper.logEntity("click", AliyunLogUtil, "femaleWait_Window_chat")
        ConversationActivity.start("5", msg.uid.toString(),
            msg.accid, ConversationType.P2P, activity
        )
    }
}
