/*
 * Runs when a kick is confirmed in GroupKickDialog. It logs the click and sends the kick request,
 * handing KickMemberCallback the adapter, row position, dialog and context so the reply can update
 * the member list.
 */
package app.group.callback

import android.app.Dialog
import android.content.Context
import app.ui.dialog.GroupKickDialog
import com.solrilix.dralerel.ghost.model.GhostRequest
import com.solrilix.dralerel.ghost.ui.GroupMemberActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

// 踢人确认
class KickConfirmListener(
    private val userId: Long,
    private val adapter: GroupMemberActivity.GroupMemberAdapter,
    private val context: Context,
    private val imAccount: String,
    private val teamId: String,
    private val position: Int
) : GroupKickDialog.KickConfirmListener {

    override fun onConfirm(dialog: Dialog) {
        // userId is used only for this log entry; the request itself goes by imAccount and teamId.
        AliyunLogUtil.addEntityLog(
            "Group_kickOut_confirm",
            StatEntity("click", "groupMember", null, userId.toString())
        )
        GhostRequest.kickMember(
            adapter.activity,
            imAccount,
            teamId,
            KickMemberCallback(adapter, position, dialog, context)
        )
    }
}
