/*
 * On a long press of a chat row, shows a dialog titled with the row's nickname that lists the
 * operations allowed for that row, and passes the chosen index to ChatItemMenuListener, which
 * reads it the same way this list is built.
 */
package app.chat.list.action;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.im.bean.RecentChat;
import com.solrilix.dralerel.main.adapter.ChatListAdapter;

public final class ChatItemLongClickListener implements View.OnLongClickListener {
    public final ChatListAdapter adapter;
    public final RecentChat item;

    public ChatItemLongClickListener(ChatListAdapter adapter, RecentChat item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        ChatListAdapter adapter = this.adapter;
        RecentChat item = this.item;
        String[] items;
        // With showTop on, the entries come from the chat_list_operation string array; otherwise
        // the only entry is delete, at index 0.
        if (adapter.showTop) {
            Resources resources = adapter.context.getResources();
            items = resources == null ? null : resources.getStringArray(R.array.chat_list_operation);
        } else
            items = new String[]{adapter.context.getString(R.string.delete)};
        Dialog dialog = new AlertDialog.Builder(adapter.context).setTitle(item.nickName)
                .setItems(items, new ChatItemMenuListener(adapter, item)).create();
        dialog.show();
        // Returning true consumes the long press, so the row's ordinary click does not also fire.
        return true;
    }
}
