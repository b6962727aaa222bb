/*
 * Callback that receives the loaded recent chats as one list.
 */
package im.callback;

import com.solrilix.dralerel.im.bean.RecentChat;

import java.util.List;

public interface RecentChatListener {
    void onRecentChatsLoaded(List<RecentChat> list);
}
