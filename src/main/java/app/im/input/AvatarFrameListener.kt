/*
 * Handles the avatar-frame dialog's two outcomes. Sending asks the server to give the chosen frame
 * to the target user, and PendantSendCallback handles the reply. Cancelling shows a balance
 * prompt.
 */
package app.im.input

import android.content.Context
import app.dialog.AvatarFrameDialog
import app.belrilin.model.AvatarFrame
import app.ui.dialog.InsufficientBalanceDialog
import app.ui.dialog.NewPayGoldHintDialog
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.network.MineRequest

class AvatarFrameListener(val context: Context) : AvatarFrameDialog.AvatarFrameCallback {
    override fun onSendFrame(targetId: Long, name: String, avatar: String, account: String, frame: AvatarFrame) {
        MineRequest.getInstance().requestGivePortraitPendant(targetId, frame.avatarFrameId, PendantSendCallback(avatar, name, context, targetId, account, frame))
    }

    override fun onCancel() {
        // Users flagged as new-gold payers get a different hint dialog, and both dialogs carry the
        // same "userAvatarFrame" source tag.
        if (User.getInstance().isPayNewGold) {
            NewPayGoldHintDialog(context, "userAvatarFrame").show()
        } else {
            InsufficientBalanceDialog(context, AvatarFrameDialogCallback(context), "userAvatarFrame").show()
        }
    }
}
