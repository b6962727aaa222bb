package com.solrilix.dralerel.main.ui

import com.solrilix.base.BaseActivity

import app.login.LoginManager
import app.ui.dialog.BannedDialog

import app.common.util.CommonUtils

class LogoutCallback : BannedDialog.ConfirmListener {
    private val activity: BaseActivity
    private val activities: List<BaseActivity>
    /**
     * Logs out first, then opens login from the current activity, then finishes every listed
     * activity.
     */
    override fun onConfirm() {
        LoginManager.getInstance().logout()
        CommonUtils.openLogin(activity)
        for (activity in activities) {
            activity.finish()
        }
    }

    constructor(
        activity: BaseActivity,
        activities: List<BaseActivity>
    ) {
        this.activity = activity
        this.activities = activities
    }
}
