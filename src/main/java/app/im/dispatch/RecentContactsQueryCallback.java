/*
 * Turns each RecentContact in the SDK result into a RecentChat through MessageConverter and hands
 * the list to the RecentChatListener if present.
 */
package app.im.dispatch;

import com.solrilix.dralerel.im.bean.RecentChat;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import app.im.convert.MessageConverter;
import im.callback.RecentChatListener;

import java.util.ArrayList;
import java.util.List;

public class RecentContactsQueryCallback extends RequestCallbackWrapper<List<RecentContact>> {
    public final RecentChatListener listener;

    public RecentContactsQueryCallback(EmptyChatListener emptyChatListener, RecentChatListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int code, List<RecentContact> result, Throwable exception) {
        // The list starts empty and stays so for a null or empty result, so the listener is never
        // handed null; the code and exception are ignored.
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
