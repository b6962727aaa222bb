/*
 * Acts as the SDK's IMMessageFilter, where returning true from shouldIgnore drops a message from
 * normal handling. Tip messages first get a custom attachment parsed from their content. Only
 * CustomMessage attachments can be filtered, and the message decides that itself. Whether or not a
 * message is filtered, certain custom types update shared state: balances on User with a
 * countdown, account restrictions on AccountPermission, and a call invite dot. Filtered messages
 * are also posted to the main handler as a MessageDispatchTask, so filter observers see them after
 * shouldIgnore has returned.
 */
package app.im.dispatch;

import com.solrilix.dralerel.AccountPermission;
import com.solrilix.dralerel.chat.model.MatchPonint;
import com.solrilix.dralerel.im.custom.AccountFreezeMsg;
import com.solrilix.dralerel.im.custom.BalanceMsg;
import com.solrilix.dralerel.im.custom.CallMsg;
import com.solrilix.dralerel.im.custom.CustomMessage;
import com.solrilix.dralerel.im.custom.CustomMessageParse;
import com.solrilix.dralerel.im.impl.IMEventModelImpl;
import com.solrilix.dralerel.login.user.User;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import app.task.ui.GoldDiamondManager;
import app.thread.MainHandler;

public final class MessageFilterImpl implements IMMessageFilter {
    public final IMEventModelImpl model;

    public MessageFilterImpl(IMEventModelImpl model) {
        this.model = model;
    }

    @Override
    public final boolean shouldIgnore(IMMessage message) {
        if(message.getMsgType() == MsgTypeEnum.tip) {
            // Attaching the parsed content lets tip messages go through the same custom-attachment
            // checks below.
            message.setAttachment(CustomMessageParse.parseContent(message.getContent()));
        }

        MsgAttachment attachment = message.getAttachment();
        boolean filter = false;
        if(attachment != null) {
            // Messages without a CustomMessage attachment are never ignored.
            if(!(attachment instanceof CustomMessage)) {
                return filter;
            }

            // The ignore decision comes from the custom message; the side effects below run
            // regardless of it.
            filter = ((CustomMessage) attachment).isFilter();
            if(attachment instanceof BalanceMsg) {
                BalanceMsg msg = (BalanceMsg) attachment;
                String coinBalance = msg.coin_balance;
                String diamondBalance = msg.diamond_balance;
                String freeCoinBalance = msg.free_coin_balance;
                long freeCoinDeadline = msg.free_coin_deadline;
                // coin_balance must be decimal text that fits a long; anything else, including
                // null, throws NumberFormatException before the other balances are set.
                User.getInstance().setGoldNum(Long.parseLong(coinBalance));
                User.getInstance().setDiamondNum(diamondBalance);
                User.getInstance().setFreeGoldNum(freeCoinBalance);
                User.getInstance().setFreeGoldTime(freeCoinDeadline);
                // Female accounts count down the diamond balance and all others the free-coin
                // balance, both against the free-coin deadline.
                if(User.getInstance().getGender() == User.GENDER_FEMALE) {
                    // getInstance creates the shared instance on first use
                    GoldDiamondManager.Companion.getInstance().startCountdown(diamondBalance, freeCoinDeadline);
                } else {
                    GoldDiamondManager.Companion.getInstance().startCountdown(freeCoinBalance, freeCoinDeadline);
                }

            }

            if(attachment instanceof AccountFreezeMsg) {
                // The timestamp is set first and checkTimeDifference runs only after every
                // restriction field has been written.
                AccountPermission.INSTANCE.setTimeStamp(((AccountFreezeMsg) attachment).timestamp);
                AccountPermission.INSTANCE.setDyanmic(((AccountFreezeMsg) attachment).dynamic);
                AccountPermission.INSTANCE.setImChat(((AccountFreezeMsg) attachment).im);
                AccountPermission.INSTANCE.setCityRadio(((AccountFreezeMsg) attachment).city_radio);
                AccountPermission.INSTANCE.setVideoMatch(((AccountFreezeMsg) attachment).video_match);
                AccountPermission.INSTANCE.setVoiceMatch(((AccountFreezeMsg) attachment).audio_match);
                AccountPermission.INSTANCE.setMute(((AccountFreezeMsg) attachment).mute);
                AccountPermission.INSTANCE.setAccountBlocked(((AccountFreezeMsg) attachment).account_blocked);
                AccountPermission.INSTANCE.checkTimeDifference();
            }

            if(attachment instanceof CallMsg) {
                CallMsg msg = (CallMsg) attachment;
                // Only a call whose type and source are both 1 marks the invite dot, using its
                // call type and channel.
                if(msg.getType() == 1 && msg.getSource() == 1) {
                    MatchPonint.INSTANCE.inviteReceiveDot(msg.getCallType(), msg.getCallChannel());
                }
            }

            // Dispatch is posted rather than run inline, so observers run later on the main
            // handler.
            if(filter) {
                MainHandler.handler.post(new MessageDispatchTask(this.model, message));
            }

            return filter;
        } else {
            return filter;
        }
    }
}
