/*
 * Acts on the entry picked from a chat row's long-press menu, where what an index means depends on
 * adapter.showTop, as it does when ChatItemLongClickListener builds the list.
 */
package app.chat.list.action;

import android.content.DialogInterface;

import com.solrilix.dralerel.im.bean.RecentChat;
import com.solrilix.dralerel.main.adapter.ChatListAdapter;
import com.solrilix.dralerel.main.model.IChatRecyclerListener;

public final class ChatItemMenuListener implements DialogInterface.OnClickListener {
    public final ChatListAdapter adapter;
    public final RecentChat item;

    public ChatItemMenuListener(ChatListAdapter adapter, RecentChat item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChatListAdapter adapter = this.adapter;
        RecentChat item = this.item;
        // With showTop on, index 0 goes to listener.onTopRecent (skipped if no listener is set)
        // and index 1 to deleteSureDialog; with it off, index 0 is the lone delete entry. Any
        // other index does nothing.
        if (which != 0) {
            if (which == 1) adapter.deleteSureDialog(item);
        } else if (adapter.showTop) {
            IChatRecyclerListener listener = adapter.listener;
            if (listener != null) listener.onTopRecent(item);
        } else adapter.deleteSureDialog(item);
    }
}
