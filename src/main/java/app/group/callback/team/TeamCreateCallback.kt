/*
 * Handles the team-create reply. The payload is parsed as TeamCreateRes, a failure runs the base
 * handling and then shows errmsg in a short toast, and success only casts the result.
 */
package app.group.callback.team

import app.common.session.LoginAwareResponse
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_im.TeamApp

class TeamCreateCallback : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(res: Any?): GeneratedMessageV3? {
        return TeamApp.TeamCreateRes.parseFrom((res as Common.Response?)?.data?.value)
    }

    override fun onFailed(code: Int, errmsg: String?) {
        super.onFailed(code, errmsg)
        BunToast.showShort(errmsg)
    }

    override fun onSuccess(res: GeneratedMessageV3) {
        res as TeamApp.TeamCreateRes
    }
}
