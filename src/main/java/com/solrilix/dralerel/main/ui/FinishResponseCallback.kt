/*
 * Handles the reply to a finish request: onDataReady unwraps the payload of a Common.Response into
 * a FemaleOneDollarFinishResponse, and onSuccess applies it. It updates the gold views and the
 * shared User singleton with progress and receiving state, logs a cash_step event, and schedules a
 * TaskFinishDialogTask on the main handler.
 */
package com.solrilix.dralerel.main.ui

import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.google.protobuf.GeneratedMessageV3

import common.Common

import app.common.session.LoginAwareResponse
import app.dynamic.nav.EventBus
import app.home.callbacks.TaskFinishDialogTask
import app.task.gold.GoldViewManager
import app.thread.MainHandler

import prilatro.FemaleOneDollar

class FinishResponseCallback(val activity: Any) :
    LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        // The nullable cast lets null through but throws ClassCastException if data is any other
        // type than Common.Response.
        val respWrapper = data as Common.Response?
        val order =
            FemaleOneDollar.FemaleOneDollarFinishResponse.parseFrom(respWrapper?.data?.value)
        return order
    }

    override fun onSuccess(
        resp: GeneratedMessageV3?
    ) {
        resp as FemaleOneDollar.FemaleOneDollarFinishResponse?
        if (resp == null) {
            return
        }
        val globalView =
            GoldViewManager.getInstance()
        if (!resp.getReceivingStatus()) {
            globalView?.hideAll(0)
        } else {
            globalView?.hideAll(8)
        }
        User.getInstance().rateProgress = resp.getRateProgress()
        User.getInstance().isReceivingStatus = resp.getReceivingStatus()
        User.getInstance().finishNotReceived = resp.getFinishNotReceived()
        globalView?.setProgressAll(resp.getRateProgress())
        // The index is shifted by one for the log tag: a response index of 2 gives 3, which logs
        // cash_step3 and also dispatches dismiss_inv_new_user.
        val index = resp.getIndex() + 1
        AliyunLogUtil.addEntityLog(
            "cash_step",
            StatEntity("show", null, "cash_step$index")
        )
        if (index == 3) {
            EventBus.dispatch(this, "dismiss_inv_new_user", "{}")
        }
        // The dialog task gets the activity and this response and runs 2000 ms later on the main
        // handler.
        MainHandler.handler.postDelayed(
            TaskFinishDialogTask(this.activity, resp), 2000
        )
    }
}
