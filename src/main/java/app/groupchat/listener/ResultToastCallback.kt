/*
 * Shows the returned message as a short toast when a leave request ends with a non-zero code; zero
 * stays silent.
 */
package app.groupchat.listener

import com.solrilix.dralerel.ghost.model.GhostRequest
import com.solrilix.dralerel.widget.BunToast

class ResultToastCallback : GhostRequest.LeaveCallback {
    override fun onLeaveResult(code: Int, msg: String?, error: Int) {
        if (code != 0) {
            BunToast.showShort(msg)
        }
    }
}
