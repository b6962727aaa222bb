/*
 * Receives the server reply to a kick request. onDataReady parses the payload bytes of the
 * Common.Response as a TeamKickRes, and then onSuccess or onFailed runs; both paths dismiss the
 * dialog handed in by the caller.
 */
package app.chat.adapter

import android.app.Dialog
import app.common.session.LoginAwareResponse
import com.amigo.together.pw.R
import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_im.TeamApp

class KickRequestCallback(private val dialog: Dialog, private val adapter: GroupChatAdapter) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(res: Any?): GeneratedMessageV3? {
        return TeamApp.TeamKickRes.parseFrom((res as Common.Response?)?.data?.value)
    }

    override fun onFailed(code: Int, errmsg: String?) {
        // Only this failure code shows a toast; every other code closes the dialog without a
        // message.
        if (code == 29007) {
            BunToast.showLong(adapter.activity.getString(R.string.kick_persion_error))
        }
        dialog.dismiss()
    }

    override fun onSuccess(res: GeneratedMessageV3) {
        res as TeamApp.TeamKickRes
        dialog.dismiss()
    }
}
