/*
 * Handles a loaded batch of messages for the group chat list. The refresh spinner is stopped first
 * in every case. An adapter with no first message takes the batch as its initial content;
 * otherwise the batch is prepended.
 */
package app.group.callback;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.im.bean.IMMsg;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageListObserver implements Observer {

    public final GroupChatActivity activity;

    public MessageListObserver(GroupChatActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        GroupChatActivity activity = this.activity;
        List<IMMsg<Object>> loadedMessages = (List<IMMsg<Object>>) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        GroupChatAdapter groupChatAdapter = activity.messageAdapter;
        IMMsg firstMessage = groupChatAdapter == null ? null : groupChatAdapter.getFirstMessage();
        activity.getDataBinding().swipeRefreshLayout.setRefreshing(false);
        if (firstMessage == null) {
            GroupChatAdapter adapter = activity.messageAdapter;
            if (adapter != null) {
                adapter.appendMessages(loadedMessages);
            }
        } else {
            GroupChatAdapter adapter = activity.messageAdapter;
            if (adapter != null) {
                synchronized (adapter.messages) {
                    if (loadedMessages != null) {
                        // Messages already shown are removed from the delivered list itself, so
                        // the observed list is changed in place.
                        loadedMessages.removeAll(adapter.messages);
                    }
                    if (!(loadedMessages == null || loadedMessages.isEmpty()) && loadedMessages.size() != 0) {
                        int size = loadedMessages.size();
                        adapter.messages.addAll(0, loadedMessages);
                        adapter.notifyItemRangeInserted(0, size);
                        // Example: 5 loaded messages, 2 of them already shown, leave 3; these are
                        // inserted at positions 0 to 2, and the view scrolls to position 2, the
                        // last of them.
                        adapter.recyclerView.scrollToPosition(size - 1);
                    }
                }
            }
        }
    }
}
