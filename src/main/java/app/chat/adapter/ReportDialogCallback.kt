/*
 * Acts on the two buttons of the ghost kick dialog for one message. Kick reuses
 * KickRequestCallback, which dismisses the dialog when the request ends. Report opens a web page
 * and dismisses the dialog at once.
 */
package app.chat.adapter

import android.app.Dialog
import app.ui.dialog.GhostKickDialog
import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter
import com.solrilix.dralerel.ghost.model.GhostRequest
import com.solrilix.dralerel.h5page.CommonConfigs
import com.solrilix.dralerel.h5page.CommonWebviewActivity
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

class ReportDialogCallback(val adapter: GroupChatAdapter, val msg: IMMsg<Any>) : GhostKickDialog.GhostKickListener {
    override fun onKickOut(dialog: Dialog) {
        // Both accounts must be non-null; a null throws NullPointerException before any request is
        // sent.
        val fromAccount = msg.fromAccount!!
        val account = msg.account!!
        GhostRequest.kickMember(adapter.activity, fromAccount, account, KickRequestCallback(dialog, adapter))
    }

    override fun onReport(dialog: Dialog) {
        val id = adapter.parseUidFromAccount(msg.fromAccount)
        val entity = StatEntity("click", "", "", "$id")
        AliyunLogUtil.addEntityLog("Group_report", entity)
        // For example, id 42 gives REPORT_DYNAMIC_URL followed by /42.
        val url = "${CommonConfigs.REPORT_DYNAMIC_URL}/$id"
        CommonWebviewActivity.startMe(adapter.activity, url)
        dialog.dismiss()
    }
}
