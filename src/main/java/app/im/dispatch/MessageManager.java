/*
 * Builds outgoing SDK messages for the current user, stamps the user's profile into each message's
 * remote extension, and sends it through the SDK's message service. Before sending, each
 * still-live registered IMMessageListener is told of the message according to its status, and a
 * MessageSendCallback is attached to the SDK send result. logSend records a send event with its
 * response code to a log service, picking the event name by conversation type.
 */
package app.im.dispatch;

import app.im.convert.MessageConverter;
import app.im.callback.ResultListener;
import im.callback.IMMessageListener;
import im.callback.MessageSendCallback;
import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.type.MessageStatusType;
import com.solrilix.dralerel.im.type.MessageType;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MessageManager implements ResultListener<IMMessage> {
    /**
     * Listeners are held weakly so registering does not keep them alive; entries whose referent
     * has been collected stay in the list and are skipped when notifying.
     */
    public final List<WeakReference<IMMessageListener>> sendListeners = new LinkedList<>();

    public static void logSend(MessageManager messageManager, int respCode, IMMsg message) {
        // The manager argument is only checked here; a null one throws NullPointerException before
        // anything is logged.
        Objects.requireNonNull(messageManager);
        // Team conversations log under the group event name and all others under the other name;
        // both branches fill the same map.
        if (message.getConversionType() == ConversationType.Team) {
            StatEntity entity = new StatEntity();
            HashMap<String, String> statMap = new HashMap<>();
            // Message text goes in as the label only for text messages; other types log no label.
            if (message.getMessageType() == MessageType.text) statMap.put( "label",  message.getContent());
            statMap.put("action", "click");
            statMap.put("refer", message.getAccount());
            statMap.put("extra", respCode + "");
            statMap.put("extra1", "send");
            statMap.put("extra2", MessageConverter.messageTypeName(message));
            statMap.put("uid", User.getInstance().getUid() + "");
            entity.setParamsMap(statMap);
            AliyunLogUtil.INSTANCE.addEntityLog("Message_TextGroupRoom_Send", entity);
        } else {
            StatEntity entity = new StatEntity();
            HashMap<String, String> statMap = new HashMap<>();
            if (message.getMessageType() == MessageType.text) statMap.put( "label",  message.getContent());
            statMap.put("action", "click");
            statMap.put("refer", message.getAccount());
            statMap.put("extra", respCode + "");
            statMap.put("extra1", "send");
            statMap.put("extra2", MessageConverter.messageTypeName(message));
            statMap.put("uid", User.getInstance().getUid() + "");
            entity.setParamsMap(statMap);
            AliyunLogUtil.INSTANCE.addEntityLog("Message_Room_Send", entity);
        }
    }


    /**
     * The SDK receives duration multiplied by 1000, so 3 becomes 3000. The message comes back
     * typed as Object; sendMessage casts it back to IMMessage.
     */
    public Object createAudioMessage(String account, long duration, File file, ConversationType conversationType) {
        IMMessage message = MessageBuilder.createAudioMessage(account, MessageConverter.toSessionType(conversationType), file, duration * 1000L);
        message.setFromAccount(User.getInstance().getYunxinAccount());
        message.setStatus(MsgStatusEnum.sending);
        return message;
    }

    public Object createTextMessage(String accid, String txt, ConversationType conversationType) {
        IMMessage message = MessageBuilder.createTextMessage(accid, MessageConverter.toSessionType(conversationType), txt);
        message.setFromAccount(User.getInstance().getYunxinAccount());
        message.setStatus(MsgStatusEnum.sending);
        return message;
    }

    /**
     * Dispatches by the message's status: sending, success or fail each call one listener method,
     * and any other status notifies nobody. respCode is forwarded only on failure.
     */
    public final void notifyListeners(int respCode, IMMsg message) {
        for (WeakReference<IMMessageListener> listenerReference : sendListeners) {
            IMMessageListener listener = listenerReference.get();
            if (listener == null) continue;

            if (message.getMessageStatusType() == MessageStatusType.sending) {
                listener.onMessageSending(message);
            } else if (message.getMessageStatusType() == MessageStatusType.success) {
                listener.onMessageSuccess(message);
            } else if (message.getMessageStatusType() == MessageStatusType.fail) {
                listener.onMessageFailed(message, respCode);
            }
        }
    }

    public IMMsg queryMessageByUuid(String uuid) {
        // Uses the blocking query, so the lookup runs on the calling thread; only the first match
        // is returned, and null when nothing is found.
        List<IMMessage> messageList = NIMSDK.getMsgService().queryMessageListByUuidBlock(Arrays.asList(uuid));

        if (messageList != null && messageList.size() > 0) {
            return MessageConverter.fromNimMessage(messageList.get(0));
        }

        return null;
    }

    public void sendMessage(Object message) {
        // A ClassCastException is thrown if message is not an IMMessage, such as one built by the
        // create methods above.
        IMMessage msg = (IMMessage) message;
        Map<String, Object> remoteExt = msg.getRemoteExtension();
        // Existing extension entries are kept; the four profile keys overwrite any earlier values.
        if (remoteExt == null) {
            remoteExt = new HashMap<>();
        }
        remoteExt.put("avatar", User.getInstance().getAvatar());
        remoteExt.put("nickname", User.getInstance().getName());
        remoteExt.put("age", User.getInstance().getAge());
        remoteExt.put("gender", User.getInstance().getGender());
        msg.setRemoteExtension(remoteExt);

        // Conversion happens after the extension is set, so the IMMsg reflects the message as it
        // is sent.
        IMMsg imMsg = MessageConverter.fromNimMessage(msg);

        MessageSendCallback callback = new MessageSendCallback(imMsg, msg, new SendRetryCallback(this, imMsg, msg));
        // Listeners hear about the message with code 0 before the SDK send starts.
        notifyListeners(0, imMsg);

        msg.setEnv("pro");
        // The callback is attached to the SDK's send result; the false argument requests a normal
        // send rather than a resend.
        NIMSDK.getMsgService().sendMessage(msg, false).setCallback(callback);
    }
}
