package app.group.callback;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.im.bean.IMMsg;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills an empty adapter with the list; otherwise prepends older messages not already shown and
 * keeps the viewport near the join point.
 */
public final class MessageListObserver implements Observer {

    public final GroupChatActivity activity;

    public MessageListObserver(GroupChatActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        GroupChatActivity this$0 = this.activity;
        List<IMMsg<Object>> it = (List<IMMsg<Object>>) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GroupChatAdapter groupChatAdapter = this$0.messageAdapter;
        IMMsg findItem = groupChatAdapter == null ? null : groupChatAdapter.getFirstMessage();
        // The refresh spinner stops even when no new messages arrive.
        this$0.getDataBinding().swipeRefreshLayout.setRefreshing(false);
        if (findItem == null) {
            GroupChatAdapter groupChatAdapter2 = this$0.messageAdapter;
            if (groupChatAdapter2 != null) {
                groupChatAdapter2.appendMessages(it);
            }
        } else {
            GroupChatAdapter groupChatAdapter3 = this$0.messageAdapter;
            if (groupChatAdapter3 != null) {
                // Dedup and insertion happen under the adapter's list lock so incoming messages
                // cannot interleave.
                synchronized (groupChatAdapter3.messages) {
                    if (it != null) {
                        // Removes duplicates from the list that was passed in, so the caller's
                        // list is changed.
                        it.removeAll(groupChatAdapter3.messages);
                    }
                    if (!(it == null || it.isEmpty()) && it.size() != 0) {
                        int size = it.size();
                        groupChatAdapter3.messages.addAll(0, it);
                        groupChatAdapter3.notifyItemRangeInserted(0, size);
                        // Scroll to the last inserted item; for example 20 prepended items put
                        // position 19 in view.
                        groupChatAdapter3.recyclerView.scrollToPosition(size - 1);
                    }
                }
            }
        }
    }
}
