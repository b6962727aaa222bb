/*
 * Handles a click on the invite tag of NewMatchActivity: if displayInvitationImprove is 1, it
 * sends an invite to the profile's uid through MomentActions, and otherwise it shows the
 * invite-limit toast.
 */
package app.chat.callbacks

import android.view.View
import com.amigo.together.pw.R
import com.solrilix.dralerel.chat.ui.NewMatchActivity
import com.solrilix.dralerel.widget.BunToast
import app.dynamic.ui.MomentActions
import dralerel_user.User

class InviteClickListener(
    private val resp: User.UserHomeResp,
    private val activity: NewMatchActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (resp.displayInvitationImprove == 1) {
            MomentActions.instance.sendInvite(activity, resp.uid)
        } else {
            BunToast.showLong(R.string.invite_limit)
        }
    }
}
