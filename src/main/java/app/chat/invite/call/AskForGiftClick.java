/*
 * Handles a tap on an ask-for-gift chat card. It builds a peer-to-peer gift message from the
 * card's data, logs the click, and sends the message through IMCore to the ask message's sender.
 * Nothing happens when the sender and receiver IDs are equal.
 */
package app.chat.invite.call;

import android.view.View;

import com.solrilix.dralerel.im.custom.AskForGiftsMsg;
import com.solrilix.dralerel.im.custom.GiftMessage;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.holder.AskForGiftHolder;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import app.im.convert.IMCore;

public final class AskForGiftClick implements View.OnClickListener {
    public final AskForGiftHolder holder;
    public final AskForGiftsMsg msg;

    public AskForGiftClick(AskForGiftHolder holder, AskForGiftsMsg msg) {
        this.holder = holder;
        this.msg = msg;
    }

    @Override
    public final void onClick(View view) {
        AskForGiftHolder holder = this.holder;
        AskForGiftsMsg info = this.msg;
        // senderID must be non-null. When the two IDs are equal the card is skipped entirely, and
        // no log entry is written either.
        if (!info.senderID.equals(info.receiverID)) {
            GiftMessage giftMessage = new GiftMessage();
            // The holder's language index picks one entry of the localized name array, so it must
            // lie within giftName's bounds.
            giftMessage.giftName = info.giftName[holder.getLanguageIndex()];
            giftMessage.giftSvga = info.giftSvga;
            giftMessage.giftNum = String.valueOf(info.giftNum);
            giftMessage.giftId = info.giftID;
            giftMessage.msgType = "2";
            giftMessage.giftImage = info.giftImage;
            AliyunLogUtil aliyunLogUtil = AliyunLogUtil.INSTANCE;
            String senderId = info.senderID;
            aliyunLogUtil.addEntityLog("gift_AskFor_send", new StatEntity("click", "", senderId));
            IMCore.getInstance().sendCustomMessage(info.senderID, giftMessage, ConversationType.P2P);
        }
    }
}
