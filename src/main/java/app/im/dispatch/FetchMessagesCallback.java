/*
 * Converts each SDK message in the result to an IMMsg, in the same order, and passes the list to
 * the ConversationMapper if one was given.
 */
package app.im.dispatch;

import app.im.convert.MessageConverter;
import im.callback.ConversationMapper;
import com.solrilix.dralerel.im.bean.IMMsg;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class FetchMessagesCallback extends RequestCallbackWrapper<List<IMMessage>> {
    public final ConversationMapper listener;

    public FetchMessagesCallback(MessageManager manager, ConversationMapper listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int code, List<IMMessage> result, Throwable exception) {
        List<IMMsg> msgList = null;
        // Null or empty results reach the listener as null rather than an empty list; the result
        // code and exception are ignored.
        if (result != null && !result.isEmpty()) {
            msgList = new ArrayList<>();
            for (IMMessage msg : result) {
                msgList.add(MessageConverter.fromNimMessage(msg));
            }
        }

        if (listener != null) {
            listener.onMessagesLoaded(msgList);
        }
    }
}
