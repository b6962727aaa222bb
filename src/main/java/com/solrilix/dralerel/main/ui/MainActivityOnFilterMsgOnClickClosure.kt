/*
 * When invoked, starts a call to the user in a LeisureUserMsg through an ImCallDialog built on the
 * latest tracked activity, passing both the uid as text and the accid.
 */
package com.solrilix.dralerel.main.ui

import com.solrilix.dralerel.im.custom.LeisureUserMsg

import app.common.lifecycle.ActivityTracker
import app.im.dialog.ImCallDialog

class MainActivityOnFilterMsgOnClickClosure(private val msg: Any) : () -> Unit{
    override fun invoke() {
        val activity = ActivityTracker.getInstance().latestActivity
        msg as LeisureUserMsg
        val imMessage: String = msg.uid.toString()
        val imMessage1: String = msg.accid
        ImCallDialog(
            (activity),
            5,
            imMessage,
            imMessage1
        )
            .startCall(2, msg.uid.toString())
    }
}
