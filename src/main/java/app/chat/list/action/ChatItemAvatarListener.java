/*
 * Opens the profile page of the user behind a chat row when the row's avatar is clicked, taking
 * the user id from the row's account through the adapter's lastSegment.
 */
package app.chat.list.action;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.im.bean.RecentChat;
import com.solrilix.dralerel.main.adapter.ChatListAdapter;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

public final class ChatItemAvatarListener implements View.OnClickListener {
    public final ChatListAdapter adapter;
    public final RecentChat item;

    public ChatItemAvatarListener(ChatListAdapter adapter, RecentChat item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ChatListAdapter adapter = this.adapter;
        RecentChat item = this.item;
        String account = item.account;
        String segment = adapter.lastSegment(account);
        // A null segment means no id could be read from the account, so the click does nothing.
        if (segment == null) return;
        Context context = v.getContext();
        // The segment must be all digits, or Long.parseLong throws NumberFormatException.
        UserCenterActivity.start(context, Long.parseLong(segment), "IM");
    }
}
