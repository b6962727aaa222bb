/*
 * Maps a list of SDK messages to IMMsg objects one by one, keeping order, and delivers them to the
 * ConversationMapper when it is not null.
 */
package app.im.dispatch;

import app.im.convert.MessageConverter;
import im.callback.ConversationMapper;
import com.solrilix.dralerel.im.bean.IMMsg;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class QueryMessagesCallback extends RequestCallbackWrapper<List<IMMessage>> {
    public final ConversationMapper listener;

    public QueryMessagesCallback(MessageManager messageManager, ConversationMapper listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int code, List<IMMessage> result, Throwable exception) {
        List<IMMsg> msgList = null;
        // The listener gets null, not an empty list, when the result is null or empty; the code
        // and exception parameters play no part.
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
