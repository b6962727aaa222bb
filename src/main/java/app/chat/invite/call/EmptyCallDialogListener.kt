/*
 * A gift listener whose three callbacks do nothing, for a GiftDialog that needs a listener but no
 * reaction to gift actions.
 */
package app.chat.invite.call

import app.belrilin.model.Gift
import app.gift.dialog.GiftDialog

class EmptyCallDialogListener : GiftDialog.GiftActionListener {
    override fun onGiftSelected(p: Int, gift: Gift?) {
    }

    override fun onGiftAskFor(p: Int, gift: Gift?) {
    }

    override fun onGiftSend(p: Int, gift: Gift?) {
    }
}
