/*
 * Shows a WarningDialog over the most recently tracked activity when a FreeFemaleWarnMsg carries
 * non-empty content and values. Nothing is shown if either is empty, if no activity is tracked, or
 * if that activity is finishing. Confirming the dialog finishes the activity only when it is a
 * MatchLoadingActivity that is still running.
 */
package com.solrilix.dralerel.main.ui

import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.chat.ui.MatchLoadingActivity
import com.solrilix.dralerel.im.custom.FreeFemaleWarnMsg

import app.common.lifecycle.ActivityTracker
import app.ui.dialog.WarningDialog

class FreeFemaleWarnRunnable(private val msg: Any) : Runnable {
    override fun run() {
        var activity: BaseActivity?
        msg as FreeFemaleWarnMsg
        val content = msg.content
        if (content.isNotEmpty()) {
            val values = msg.values
            if (values.isNotEmpty()) {
                activity = ActivityTracker.getInstance().latestActivity
                if (activity != null) {
                    if (activity.isFinishing) return
                    WarningDialog(
                        activity, msg.content, msg.values, msg.btn1, msg.btn2,
                        MatchLoadingDismissCallback(activity)
                    ).show()
                }
            }
        }
    }

    class MatchLoadingDismissCallback(private val activity: BaseActivity) :
        WarningDialog.ClickListener {
        override fun onConfirm() {
            if (activity is MatchLoadingActivity && !activity.isFinishing) {
                activity.finish()
            }
        }

    }
}
