/*
 * Handles the user-home reply fetched for a tapped group member. It opens GroupMemberDialog for
 * that user and picks the dialog's role by whether the current user owns the team.
 */
package app.group.callback

import app.common.session.LoginAwareResponse
import app.ui.dialog.GroupMemberDialog
import com.solrilix.dralerel.ghost.ui.GroupMemberActivity
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_user.User

class UserHomeCallback(
    private val adapter: GroupMemberActivity.GroupMemberAdapter,
    private val position: Int
) : LoginAwareResponse<User.UserHomeResp>() {

    override fun onDataReady(msg: Any?): User.UserHomeResp? {
        // Parses the payload bytes of the Common.Response as a UserHomeResp.
        return User.UserHomeResp.parseFrom((msg as Common.Response?)?.data?.value)
    }

    override fun onSuccess(message: User.UserHomeResp) {
        val resp = message as User.UserHomeResp?
        if (resp != null && adapter.activity != null) {
            // 2: the current user owns the team, 3: ordinary member
            val role = if (adapter.ownerUid ==
                com.solrilix.dralerel.login.user.User.getInstance().uid
            ) 2 else 3
            val activity = adapter.activity
            // The !! throws if the adapter has no teamId, before the dialog is built.
            val teamId = adapter.teamId!!
            // position travels on through UserDialogListener so a later kick can remove this
            // member's row.
            GroupMemberDialog(
                activity,
                resp.uid,
                role,
                resp,
                UserDialogListener(resp, activity, adapter, teamId, position)
            ).show()
        }
    }
}
