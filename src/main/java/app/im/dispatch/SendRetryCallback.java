/*
 * Handles the first send attempt of a message. On success it re-reads the stored message by id and
 * notifies and logs with code 0. On a 403 with no earlier retry, it writes the code and
 * retry_count 1 into the remote extension, marks the message sending, notifies with code 0, and
 * resends with a FailFeedbackCallback attached. A second 403 therefore lands there, not here. Any
 * other failure is notified and logged with its code.
 */
package app.im.dispatch;

import com.solrilix.dralerel.im.bean.IMMsg;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.im.convert.MessageConverter;
import im.callback.MessageSendCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 如果消息发送失败，通过此回调重试此动作
 */
public class SendRetryCallback implements MessageSendCallback.SendResultListener {

    public final IMMsg msg;
    public final IMMessage message;
    public final MessageManager owner;

    public SendRetryCallback(MessageManager owner, IMMsg msg, IMMessage message) {
        this.owner = owner;
        this.msg = msg;
        this.message = message;
    }
    @Override
    public void onSendSuccess(IMMsg<Object> result, IMMessage message) {
        // Prefers the stored copy found by the constructor message's id over the result argument.
        IMMsg<Object> msg = owner.queryMessageByUuid(this.msg.getMessageId());
        if (msg != null) result = msg;
        owner.notifyListeners(0, result );
        MessageManager.logSend(owner, 0, result);
    }

    @Override
    public void onSendFailed(int errorCode, IMMsg<Object> msg, IMMessage message) {
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        int retryCount = 0;
        if (remoteExtension == null) {
            retryCount = 0;
        } else {
            // A missing retry_count counts as 0; the stored value must be an Integer or the cast
            // throws.
            retryCount = (Integer) remoteExtension.getOrDefault("retry_count", 0);
        }
        // Example: the first 403 finds count 0, stores 1 and resends. Any non-403 code, or a
        // message that already carries a count, goes to the else branch.
        if (errorCode == 403 && retryCount == 0) {
            if (remoteExtension == null) {
                // Initial capacity 16, used only when the message had no extension map.
                remoteExtension = new HashMap<>(16);
            }
            remoteExtension.put("code", errorCode);
            remoteExtension.put("retry_count", ++retryCount);
            message.setRemoteExtension(remoteExtension);
            message.setStatus(MsgStatusEnum.sending);

            IMMessage msg2 = this.message;
            IMMsg imMsg = MessageConverter.fromNimMessage(msg2);
            MessageSendCallback messageSendCallback = new MessageSendCallback(imMsg, msg2, new FailFeedbackCallback(owner, imMsg));
            // Listeners see the converted message with code 0 before the resend starts.
            owner.notifyListeners(0, imMsg);
            msg2.setEnv("pro");

            // The second argument true sends it as a resend of the existing message.
            NIMSDK.getMsgService().sendMessage(msg2, true)
                    .setCallback(messageSendCallback);
        } else {
            // Reports the original error code to listeners and logs it.
            owner.notifyListeners(errorCode, msg);
            MessageManager.logSend(owner, errorCode, msg);
        }
    }
}
