/*
 * Sends the selected gift when the send button is clicked. It prices the chosen count against the
 * user's gold, tells the dialog's listener whether the balance covers it, and sends a GiftMessage
 * to the target when it does. It then closes the dialog whether or not a gift was selected.
 */
package app.gift.dialog;

import android.text.TextUtils;
import android.view.View;

import app.belrilin.model.Gift;
import app.im.convert.IMCore;

import com.solrilix.dralerel.gift.GiftProviders;
import com.solrilix.dralerel.im.custom.GiftMessage;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.login.user.User;

public final class SendGiftClickListener implements View.OnClickListener {
  public final GiftDialog dialog;
  public final GiftDialog.GiftAdapter giftItem;

  public SendGiftClickListener(GiftDialog dialog, GiftDialog.GiftAdapter giftItem) {
    this.dialog = dialog;
    this.giftItem = giftItem;
  }

  @Override
  public final void onClick(View view) {
    GiftDialog dialog = this.dialog;
    int position = giftItem.selectedPosition;
    if (position != -1) {
      int count = Integer.parseInt(dialog.binding.tvGiftCount.getText().toString());
      Gift gift = dialog.gifts.get(position);
      // Example: a 9.9-coin gift at a count of 10 costs 99, so with 50 gold the listener gets
      // onGiftAskFor and no message is sent.
      float totalPrice = gift.giftCoin * count;
      float goldNum = User.getInstance().getGoldNum();
      GiftDialog.GiftActionListener listener = dialog.listener;
      if (listener != null) {
        // The listener gets either send or not-enough, never both.
        // The listeners play the sent gift in onGiftSelected and prompt a recharge in onGiftAskFor.
        if (goldNum >= totalPrice) {
          listener.onGiftSelected(count, gift);
        } else {
          listener.onGiftAskFor(count, gift);
        }
      }
      // The message goes out only with enough gold and a non-empty target, and its count and type
      // are sent as strings.
      if (goldNum >= totalPrice && !TextUtils.isEmpty(dialog.targetAccount)) {
        GiftMessage message = new GiftMessage();
        message.giftId = gift.giftId;
        message.giftImage = gift.giftImg;
        message.giftName = GiftProviders.INSTANCE.getGiftName(gift);
        message.giftNum = String.valueOf(count);
        message.msgType = String.valueOf(2);
        message.content = "";
        message.giftSvga = gift.giftSvga;
        IMCore.getInstance().sendCustomMessage(dialog.targetAccount, message, ConversationType.P2P);
      }
    }
    // This sits outside the selection check, so the dialog closes even when no gift is selected.
    dialog.dismiss();
  }
}
