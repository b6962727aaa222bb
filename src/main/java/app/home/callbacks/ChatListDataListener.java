/*
 * Passes each loaded list of recent chats to every IChatListCallback held by the fragment, calling
 * onUpdateData with true and the same list in iteration order; if the fragment has no callbacks
 * collection, the data goes nowhere.
 */
package app.home.callbacks;

import com.solrilix.dralerel.main.model.IChatListCallback;
import com.solrilix.dralerel.main.ui.ChatListFragment;

import java.util.List;

import im.callback.RecentChatListener;

public final class ChatListDataListener implements RecentChatListener {
    public final ChatListFragment fragment;

    public ChatListDataListener(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRecentChatsLoaded(List data) {
        ChatListFragment fragment = this.fragment;
        Iterable callbacks = fragment.callbacks;
        if (callbacks != null) {
            for (Object callback : callbacks) ((IChatListCallback) callback).onUpdateData(true, data);
        }
    }
}
