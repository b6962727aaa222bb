/*
 * Handles the group member menu for one user profile. Chat opens a P2P conversation with that
 * user, and report logs a stat and opens the report page. Kick opens a GroupKickDialog whose
 * confirm goes through KickConfirmCallback to the kick request.
 */
package app.chat.adapter

import app.ui.dialog.GroupKickDialog
import app.ui.dialog.GroupMemberDialog
import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter
import com.solrilix.dralerel.h5page.CommonConfigs
import com.solrilix.dralerel.h5page.CommonWebviewActivity
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.ConversationActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import dralerel_user.User

class UserMenuCallback(val userHome: User.UserHomeResp, val adapter: GroupChatAdapter, val account: String) : GroupMemberDialog.GroupMemberListener {
    override fun onChat() {
        ConversationActivity.start("", "${userHome.uid}", userHome.imAccount, ConversationType.P2P, adapter.activity)
    }

    override fun onKick(imAccount: String) {
        val id = userHome.uid
        val fromAccount = userHome.imAccount
        val avatar = userHome.avatarSmall
        // The profile's imAccount goes in as fromAccount and the constructor's account as account,
        // the same pair KickConfirmCallback later passes to kickMember.
        val listener = KickConfirmCallback(id, adapter, fromAccount, account)
        val dialog = GroupKickDialog(adapter.activity, avatar, listener)
        dialog.show()
    }

    override fun onReport() {
        val entity = StatEntity("click", "", "", "${userHome.uid}")
        AliyunLogUtil.addEntityLog("Group_report", entity)
        val id = userHome.uid
        // For example, uid 42 gives REPORT_DYNAMIC_URL followed by /42; no dialog is dismissed
        // here, unlike ReportDialogCallback.onReport.
        val url = "${CommonConfigs.REPORT_DYNAMIC_URL}/$id"
        CommonWebviewActivity.startMe(adapter.activity, url)
    }
}
