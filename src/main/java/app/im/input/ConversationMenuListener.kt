/*
 * Reacts to gift-dialog actions from a conversation's input bar. Only the ask-for action does
 * anything: it shows a balance prompt chosen by the user's new-gold flag.
 */
package app.im.input

import com.solrilix.dralerel.im.ui.ImInputLayout
import com.solrilix.dralerel.login.user.User
import app.belrilin.model.Gift
import app.gift.dialog.GiftDialog
import app.ui.dialog.InsufficientBalanceDialog
import app.ui.dialog.NewPayGoldHintDialog

class ConversationMenuListener(val inputLayout: ImInputLayout) : GiftDialog.GiftActionListener {
    override fun onGiftSelected(position: Int, gift: Gift?) {
    }

    override fun onGiftAskFor(position: Int, gift: Gift?) {
        if (User.getInstance().isPayNewGold) {
            NewPayGoldHintDialog(inputLayout.context, "imMassage").show()
        } else {
            // The dialog itself is tagged "imMassage", but its confirm callback opens recharge
            // from the top activity tagged "IM".
            InsufficientBalanceDialog(inputLayout.context, ImDialogCallback(), "imMassage").show()
        }
    }

    override fun onGiftSend(position: Int, gift: Gift?) {
    }
}
