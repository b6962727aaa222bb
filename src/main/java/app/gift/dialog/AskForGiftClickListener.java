/*
 * Turns a click on the ask-for-gift button into a request to the chat partner. With a gift
 * selected in the adapter, it reads the chosen count, passes it to the dialog's listener, logs the
 * click, sends an AskForGiftsMsg to the target account and closes the dialog.
 */
package app.gift.dialog;

import android.text.TextUtils;
import android.view.View;

import app.belrilin.model.Gift;
import app.im.convert.IMCore;

import com.solrilix.dralerel.im.custom.AskForGiftsMsg;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

public final class AskForGiftClickListener implements View.OnClickListener {
  public final GiftDialog dialog;
  public final GiftDialog.GiftAdapter giftItem;

  public AskForGiftClickListener(GiftDialog dialog, GiftDialog.GiftAdapter giftItem) {
    this.dialog = dialog;
    this.giftItem = giftItem;
  }

  @Override
  public final void onClick(View view) {
    GiftDialog dialog = this.dialog;
    // -1 means no gift is selected; the click then does nothing and the dialog stays open.
    int position = giftItem.selectedPosition;
    if (position != -1) {
      // The count popup options set this text; Integer.parseInt throws if it is not a plain
      // integer.
      int count = Integer.parseInt(dialog.binding.tvGiftCount.getText().toString());
      Gift gift = dialog.gifts.get(position);
      GiftDialog.GiftActionListener listener = dialog.listener;
      if (listener != null) {
        // onGiftAskFor is the listeners' low-balance prompt; asking goes to the remaining onGiftSend.
        listener.onGiftSend(count, gift);
      }
      AliyunLogUtil.INSTANCE.addEntityLog("gift_AskFor", new StatEntity("click", "", dialog.targetAccount));
      // The click is logged even without a target, but the message is built only when there is an
      // account to address it to. No gold balance is checked on this path.
      if (!TextUtils.isEmpty(dialog.targetAccount)) {
        AskForGiftsMsg msg = new AskForGiftsMsg();
        msg.senderID = User.getInstance().getYunxinAccount();
        msg.senderAvatar = User.getInstance().getAvatar();
        msg.receiverID = dialog.targetAccount;
        msg.giftID = gift.giftId;
        msg.giftImage = gift.giftImg;
        msg.giftName = new String[]{gift.giftNameCn, gift.giftNameEn, gift.giftNameEs};
        msg.giftSvga = gift.giftSvga;
        msg.giftNum = count;
        IMCore.getInstance().sendCustomMessage(dialog.targetAccount, msg, ConversationType.P2P);
      }
      dialog.dismiss();
    }
  }
}
