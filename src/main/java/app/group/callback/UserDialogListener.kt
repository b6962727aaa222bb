/*
 * Answers the group member dialog's actions for one user. Report opens a web page, chat opens a
 * one-to-one conversation, and kick opens a confirm dialog whose listener carries the team and row
 * position on to the kick request.
 */
package app.group.callback

import android.content.Context
import app.ui.dialog.GroupKickDialog
import app.ui.dialog.GroupMemberDialog
import com.solrilix.dralerel.ghost.ui.GroupMemberActivity
import com.solrilix.dralerel.h5page.CommonConfigs
import com.solrilix.dralerel.h5page.CommonWebviewActivity
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.ConversationActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import dralerel_user.User

class UserDialogListener(
    private val userInfo: User.UserHomeResp,
    private val context: Context,
    private val adapter: GroupMemberActivity.GroupMemberAdapter,
    private val teamId: String,
    private val position: Int
) : GroupMemberDialog.GroupMemberListener {

    override fun onReport() {
        AliyunLogUtil.addEntityLog(
            "Group_report",
            StatEntity("click", "groupMember", null, userInfo.uid.toString())
        )
        // The uid is appended as a path segment, e.g. uid 42 gives REPORT_DYNAMIC_URL followed by
        // "/42".
        val url = "${CommonConfigs.REPORT_DYNAMIC_URL}/${userInfo.uid}"
        CommonWebviewActivity.startMe(context, url)
    }

    override fun onChat() {
        // The P2P conversation is keyed by the user's uid as text and their IM account.
        ConversationActivity.start(
            "",
            userInfo.uid.toString(),
            userInfo.imAccount,
            ConversationType.P2P,
            context
        )
    }

    /**
     * The confirm listener gets the uid, IM account, team and row position, so a confirmed kick
     * can reach the server and then remove this row.
     */
    override fun onKick(imAccount: String) {
        // 踢人弹框
        GroupKickDialog(
            context,
            userInfo.avatarSmall,
            KickConfirmListener(
                userInfo.uid,
                adapter,
                context,
                userInfo.imAccount,
                teamId,
                position
            )
        ).show()
    }
}
