/*
 * Opens the conversation for a row of the all-top chat list, like ChatItemOpenListener but with no
 * special system rows, and then asks IMCore for the account's local data with
 * ChatMessageStatLoggerAlt as the callback.
 */
package app.chat.list.action;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.im.bean.RecentChat;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.main.adapter.ChatListAllTopAdapter;

import java.util.List;

import app.im.convert.IMCore;
import kotlin.text.StringsKt;

public final class ChatTopItemOpenListener implements View.OnClickListener {
    public final ChatListAllTopAdapter adapter;
    public final RecentChat item;

    public ChatTopItemOpenListener(ChatListAllTopAdapter adapter, RecentChat item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        RecentChat item = this.item;
        String account = item.account;
        // the user id is the part after the last "_" of the account
        List select = StringsKt.split(account, new String[]{"_"}, false, 0);
        int size = select.size();
        // An account with no "_" holds no user id, so nothing opens, as in ChatItemOpenListener.
        String segment = size > 1 ? (String) select.get(size - 1) : null;
        if (segment == null) return;
        String conversationAccount = item.account;
        ConversationType conversationType = item.conversationType;
        Context context = v.getContext();
        // The segment is passed on as text; it is not parsed or checked to be numeric here.
        ConversationActivity.start("1", segment, conversationAccount, conversationType, context);
        account = item.account;
        IMCore.getInstance().pullOtherLocalData(account, new ChatMessageStatLoggerAlt(segment, item));
    }
}
