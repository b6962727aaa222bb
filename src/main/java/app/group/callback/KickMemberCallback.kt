/*
 * Handles the reply to a kick request: a success removes the member's row and closes the confirm
 * dialog, and failure code 29007 shows an error toast.
 */
package app.group.callback

import android.app.Dialog
import android.content.Context
import com.amigo.together.pw.R
import com.solrilix.dralerel.ghost.ui.GroupMemberActivity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import app.common.session.LoginAwareResponse
import common.Common
import dralerel_im.TeamApp

class KickMemberCallback(
    private val adapter: GroupMemberActivity.GroupMemberAdapter,
    private val position: Int,
    private val dialog: Dialog,
    private val context: Context
) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(msg: Any?): GeneratedMessageV3? {
        // There is no try block here, so a parse error propagates out of this method.
        return TeamApp.TeamKickRes.parseFrom((msg as Common.Response?)?.data?.value)
    }

    override fun onFailed(code: Int, msg: String) {
        // Other failure codes show nothing and leave the dialog open.
        if (code == 29007) {
            BunToast.showLong(context.getString(R.string.kick_persion_error))
        }
    }

    override fun onSuccess(message: GeneratedMessageV3) {
        // position is the row index passed down from UserHomeCallback; the full redraw below
        // rebinds every row after it.
        adapter.members.removeAt(position)
        adapter.notifyDataSetChanged()
        dialog.dismiss()
    }
}
