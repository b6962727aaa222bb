/*
 * Routes a click on a chat row by account: the official system account opens
 * NotificationCenterActivity, "amigo_system_lookme" opens LookActivity, and any other account
 * opens its conversation and then asks IMCore for that account's local data, with
 * ChatMessageStatLogger receiving the result.
 */
package app.chat.list.action;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solrilix.dralerel.im.bean.RecentChat;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.im.ui.NotificationCenterActivity;
import com.solrilix.dralerel.im.custom.LookMeMsg;
import com.solrilix.dralerel.im.ui.LookActivity;
import com.solrilix.dralerel.main.adapter.ChatListAdapter;

import app.im.convert.IMCore;

public final class ChatItemOpenListener implements View.OnClickListener {
    public final ChatListAdapter adapter;
    public final RecentChat item;

    public ChatItemOpenListener(ChatListAdapter adapter, RecentChat item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ChatListAdapter adapter = this.adapter;
        RecentChat item = this.item;
        String account = item.account;
        String segment = adapter.lastSegment(account);
        // This check runs before the special cases, so even the system rows open nothing when no
        // segment can be read from the account.
        if (segment == null) return;
        String conversationAccount = item.account;
        ConversationType conversationType = item.conversationType;
        Context context = v.getContext();
        // The official account's row opens the notice list rather than a chat with it.
        if (IMCore.getInstance().isSystemOfficial(conversationAccount)) {
            context.startActivity(new Intent(context, NotificationCenterActivity.class));
            return;
        }
        // The "who viewed me" row opens its own page, with the count and avatars its last message carries.
        if ("amigo_system_lookme".equals(conversationAccount)) {
            // If the row's last message is not a LookMeMsg, a new empty one stands in, so the page
            // still opens with that object's default count and avatars.
            LookMeMsg look = item.content instanceof LookMeMsg ? (LookMeMsg) item.content : new LookMeMsg();
            context.startActivity(new Intent(context, LookActivity.class).putExtra("count", look.count).putExtra("avatars", look.avatars));
            return;
        }
        // The conversation is opened before the data pull starts, and the logger gets the same
        // segment and row that were used to open it.
        ConversationActivity.start("1", segment, conversationAccount, conversationType, context);
        account = item.account;
        IMCore.getInstance().pullOtherLocalData(account, new ChatMessageStatLogger(segment, item));
    }
}
