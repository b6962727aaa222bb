/*
 * Loads pages of messages into the conversation list and ends the pull-to-refresh spinner after
 * each emission. When the adapter has no first message, the whole list is appended. Otherwise the
 * list is taken as an older page: messages already shown are removed from it, and the rest are put
 * at the top. The scroll position is then kept at the boundary.
 */
package app.im.input;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.im.ui.ConversationAdapter;

import java.util.List;


public final class MessageListObserver implements Observer {
    public final ConversationActivity activity;

    public MessageListObserver(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        ConversationAdapter adapter = activity.adapter;
        IMMsg firstMsg = adapter == null ? null : adapter.getFirstMessage();
        // The spinner stops even when the adapter is missing or the page is empty.
        activity.getDataBinding().swipeRefreshLayout.setRefreshing(false);
        if (firstMsg == null) {
            ConversationAdapter current = activity.adapter;
            if (current != null) {
                current.addMessages(list);
            }
        } else {
            ConversationAdapter current = activity.adapter;
            if (current != null) {
                // Locks the adapter's message list so that other code synchronizing on the same
                // list cannot change it while the page is merged.
                synchronized (current.messages) {
                    // Drop messages already shown before prepending the older page
                    if (list != null) {
                        // This changes the caller's list in place, and relies on IMMsg equality to
                        // spot duplicates.
                        list.removeAll(current.messages);
                    }
                    if (list != null && !list.isEmpty()) {
                        int size = list.size();
                        current.messages.addAll(0, list);
                        current.notifyItemRangeInserted(0, size);
                        // Example: 20 older messages with 5 duplicates leaves 15. They are
                        // inserted at positions 0 to 14, and the view scrolls to 14, the message
                        // just above the one that was first before.
                        current.recyclerView.scrollToPosition(size - 1);
                    }
                }
            }
        }
    }
}
