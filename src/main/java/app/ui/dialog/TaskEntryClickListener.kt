/*
 * Closes the confirm dialog, then routes by the user's task progress, either to the task page or
 * to a web description page.
 */
package app.ui.dialog

import app.dialog.ConfirmDialog
import android.view.View
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.h5page.CommonConfigs
import com.solrilix.dralerel.h5page.CommonWebviewActivity
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.task.NewTaskPageActivity
import kotlin.jvm.internal.Ref

class TaskEntryClickListener(private val dialogRef: Ref.ObjectRef<ConfirmDialog<*>>, private val activity: BaseActivity?) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        dialogRef.element.dismiss()
        val user = User.getInstance()
        // && binds before ||, so progress in [0, 100) or any unreceived finish opens the task
        // page; e.g. progress 100 with 0 unreceived goes to the web page.
        if (user.rateProgress >= 0f && user.rateProgress < 100f || user.finishNotReceived > 0f) {
            NewTaskPageActivity.launch(activity!!)
        } else {
            val url = CommonConfigs.TO_MONEY_DESCRIPTION_URL
            if (activity != null) {
                CommonWebviewActivity.startMe(activity, url)
            }
        }
    }

}
