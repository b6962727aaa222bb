/*
 * Converts recent contacts from the SDK into RecentChat entries, in order, and delivers them to a
 * RecentChatListener.
 */
package app.im.dispatch;

import com.solrilix.dralerel.im.bean.RecentChat;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import app.im.convert.MessageConverter;
import im.callback.RecentChatListener;

import java.util.ArrayList;
import java.util.List;

public class RecentContactsCallback extends RequestCallbackWrapper<List<RecentContact>> {
    public final RecentChatListener listener;

    public RecentContactsCallback(EmptyChatListener emptyChatListener, RecentChatListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int code, List<RecentContact> result, Throwable exception) {
        // Unlike the message callbacks, the listener receives a list and never null: an empty one
        // when the result is null or empty, whatever the result code.
        List<RecentChat> recentChats = new ArrayList<>();
        if (result != null && !result.isEmpty()) {
            for (RecentContact contact : result) {
                recentChats.add(MessageConverter.toRecentChat(contact));
            }
        }

        if (listener != null) {
            listener.onRecentChatsLoaded(recentChats);
        }
    }
}
