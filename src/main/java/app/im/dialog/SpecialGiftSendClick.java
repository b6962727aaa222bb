/*
 * Sends the special gift offered by ImSpecialGiftDialog as a one-unit peer-to-peer gift message to
 * the dialog's IM account, then sets the chat condition status to true. The OK button is disabled
 * first and is not re-enabled here. A missing condition, gift or account therefore leaves the
 * button unclickable without sending.
 */
package app.im.dialog;

import android.view.View;

import com.solrilix.dralerel.im.bean.ChatCondition;
import com.solrilix.dralerel.im.bean.SpecialGift;
import com.solrilix.dralerel.im.custom.GiftMessage;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.dialog.ImSpecialGiftDialog;

import app.im.convert.IMCore;

public final class SpecialGiftSendClick implements View.OnClickListener {

    public final ImSpecialGiftDialog dialog;

    public SpecialGiftSendClick(ImSpecialGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ImSpecialGiftDialog dialog = this.dialog;
        // Disabling clicks before any check keeps repeated taps from sending the gift twice.
        dialog.binding.okBtn.setClickable(false);
        ChatCondition chatCondition = dialog.chatCondition;
        if (chatCondition != null) {
            SpecialGift gift = chatCondition.getGift();
            if (gift != null) {
                GiftMessage giftMessage = new GiftMessage();
                giftMessage.giftName = gift.getGift_name();
                giftMessage.giftId = gift.getGift_id();
                giftMessage.giftImage = gift.getGift_img();
                giftMessage.giftNum = "1";
                giftMessage.giftSvga = gift.getGift_svga();
                giftMessage.content = "";
                // The message type comes from the gift's own type, and the count is fixed at "1".
                giftMessage.msgType = String.valueOf(gift.getGift_type());
                giftMessage.giftSource = 1;
                String account = dialog.yxAccount;
                // With a null or empty account nothing is sent, and the condition status stays
                // unchanged.
                if (!(account == null || account.length() == 0)) {
                    IMCore.getInstance().sendCustomMessage(dialog.yxAccount, giftMessage, ConversationType.P2P);
                    ChatCondition currentCondition = dialog.chatCondition;
                    if (currentCondition != null) {
                        currentCondition.setChatConditionStatus(true);
                    }
                }
            }
        }
    }
}
