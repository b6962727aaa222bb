/*
 * Handles the two outcomes of the intimacy dialog. Confirming opens a gift dialog aimed at the
 * other user by display name. Cancelling opens a one-to-one conversation with that user.
 */
package app.chat.invite.call

import android.content.Context
import android.text.TextUtils
import app.common.lifecycle.ActivityTracker
import app.ui.dialog.LackOfIntimacyDialog
import app.gift.dialog.GiftDialog
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.ConversationActivity
import com.solrilix.dralerel.im.ui.holder.InvitedCallHolder

internal class CallInviteActionListener(
    private val holder: InvitedCallHolder,
    private val ctx: Context,
    private val targetUid: String,
    private val displayName: String
) : LackOfIntimacyDialog.IntimacyDialogListener {

    override fun onConfirm() {
        val dialog = GiftDialog(ctx, EmptyCallDialogListener(), "Chat", 1)
        dialog.targetAccount = displayName
        dialog.show()
    }

    override fun cancel() {
        val activity = ActivityTracker.Holder.instance.topActivity
        // The conversation starts only when some activity is on top and both the uid and the
        // display name are non-empty; otherwise cancelling does nothing.
        if (activity != null &&
            !TextUtils.isEmpty(targetUid) &&
            !TextUtils.isEmpty(displayName)
        ) {
            ConversationActivity.start("1", targetUid, displayName, ConversationType.P2P, ctx)
        }
    }
}
