/*
 * Handles the confirm button of a group kick dialog. It logs a Group_kickOut_confirm click stat
 * for the uid, then sends the kick request for fromAccount and account with a KickRequestCallback,
 * which closes the dialog when the request ends.
 */
package app.chat.adapter

import android.app.Dialog
import app.ui.dialog.GroupKickDialog
import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter
import com.solrilix.dralerel.ghost.model.GhostRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

class KickConfirmCallback(val uid: Long, val adapter: GroupChatAdapter, val fromAccount: String, val account: String) : GroupKickDialog.KickConfirmListener {
    override fun onConfirm(dialog: Dialog) {
        val entity = StatEntity("click", "", "", "$uid")
        AliyunLogUtil.addEntityLog("Group_kickOut_confirm", entity)
        val callback = KickRequestCallback(dialog, adapter)
        GhostRequest.kickMember(adapter.activity, fromAccount, account, callback)
    }
}
