/*
 * Delivers queried SDK messages to a ConversationMapper as IMMsg objects, after first passing the
 * first message to MessageBuilder.convertMessageToJson.
 */
package app.im.dispatch;

import app.im.convert.MessageConverter;
import im.callback.ConversationMapper;
import com.solrilix.dralerel.im.bean.IMMsg;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class QueryMessagesJsonCallback extends RequestCallbackWrapper<List<IMMessage>> {
    public final ConversationMapper listener;

    public QueryMessagesJsonCallback(MessageManager messageManager, ConversationMapper listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int code, List<IMMessage> result, Throwable exception) {
        List<IMMsg> msgList = null;

        // Only a non-empty result triggers the JSON call and the conversion; otherwise the
        // listener receives null.
        if (result != null && !result.isEmpty()) {
            IMMessage msg = result.get(0);
            MessageBuilder.convertMessageToJson(msg);

            msgList = new ArrayList<>();
            // Every message, including the first, is converted and kept in its original order.
            for (IMMessage temp : result) {
                msgList.add(MessageConverter.fromNimMessage(temp));
            }
        }

        if (listener != null) {
            listener.onMessagesLoaded(msgList);
        }
    }
}
