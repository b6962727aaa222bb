/*
 * Converts the SDK messages delivered to this callback into IMMsg objects and reports them to a
 * ConversationMapper, leaving out the one message passed in at construction.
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

public class ExcludeMessageCallback extends RequestCallbackWrapper<List<IMMessage>> {
    public final IMMsg message;
    public final ConversationMapper listener;

    public ExcludeMessageCallback(MessageManager messageManager, IMMsg message, ConversationMapper listener) {
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void onResult(int code, List<IMMessage> result, Throwable exception) {
        List<IMMsg> msgList = null;

        // A null or empty result leaves msgList null, so the listener receives null, not an empty
        // list; the code and exception are not consulted.
        if (result != null && !result.isEmpty()) {
            IMMessage msg = result.get(0);
            MessageBuilder.convertMessageToJson(msg);

            msgList = new ArrayList<>();
            for (IMMessage temp : result) {
                msgList.add(MessageConverter.fromNimMessage(temp));
            }
            // Removes at most one element, the first that IMMsg.equals matches; the list is
            // unchanged if none matches.
            msgList.remove(message);
        }

        if (listener != null) {
            listener.onMessagesLoaded(msgList);
        }
    }
}
