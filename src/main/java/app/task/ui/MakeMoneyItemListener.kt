/*
 * A task click opens non-empty data as a native deep link and always dismisses the dialog; a
 * reward click passes only non-empty data to receiveReward.
 */
package app.task.ui

import android.text.TextUtils
import app.dynamic.nav.DeepLinkRouter
import com.solrilix.dralerel.task.TaskMakeMonenyDialog

class MakeMoneyItemListener(private val dialog: TaskMakeMonenyDialog) :
    TaskMakeMonenyDialog.MakeTaskAdapter.TaskActionListener<String> {
    override fun onTaskClick(data: String?) {
        if (!TextUtils.isEmpty(data)) DeepLinkRouter.handleNativePage(
            dialog.getContext()!!,
            data
        )
        dialog.dismissAllowingStateLoss()
    }

    override fun onTaskRewardClick(data: String?) {
        if (!data.isNullOrEmpty()) dialog.receiveReward(data)
    }
}
