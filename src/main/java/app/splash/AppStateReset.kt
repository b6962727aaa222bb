/*
 * Puts the shared call and chat state back to empty values: no invitation, unit price -1, not
 * connected, no scaled view and no float window.
 */
package app.splash

import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.UNIT_PRICE
import com.solrilix.dralerel.chatIsConnection
import com.solrilix.dralerel.SCALE_VIDEOVIEW
import com.solrilix.dralerel.isShowFloatWindow

object AppStateReset {

@JvmStatic
fun reset() {
    callInvitationModel = null
    UNIT_PRICE = -1
    chatIsConnection = false
    SCALE_VIDEOVIEW = null
    isShowFloatWindow = false
}
}
