/*
 * Adds each incoming message to the group chat adapter's list, keeping the list ordered by time.
 * The adapter's message list stays locked for the whole check-and-insert, so other code that
 * synchronizes on it cannot interleave. With no adapter, the message is dropped.
 */
package app.group.callback;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.im.bean.IMMsg;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingMsgObserver implements Observer {

    public final GroupChatActivity activity;

    public IncomingMsgObserver(GroupChatActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        IMMsg it = (IMMsg) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        GroupChatAdapter groupChatAdapter = activity.messageAdapter;
        if (groupChatAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            Intrinsics.checkNotNullParameter(it, "message");
            synchronized (groupChatAdapter.messages) {
                // A notification that came live and again with the history (the join's own) is listed once.
                if (groupChatAdapter.messages.contains(it)) return;
                int size = groupChatAdapter.messages.size();
                int indexToInsert = -1;

                // first position whose message is newer than the incoming one
                if (size > 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        IMMsg existing = groupChatAdapter.messages.get(index);
                        // The comparison is strict, so a message with the same time as an existing
                        // one goes after it; with times 10, 20 and 30, an incoming 20 is inserted
                        // at index 2.
                        if (it.getTime() < existing.getTime()) {
                            indexToInsert = index;
                            break;
                        } else if (next >= size) {
                            indexToInsert = -1;
                            break;
                        } else {
                            index = next;
                        }
                    }
                }

                if (indexToInsert != -1) {
                    groupChatAdapter.messages.add(indexToInsert, it);
                    groupChatAdapter.notifyItemInserted(indexToInsert);
                } else {
                    // When no message is newer, or the list is empty, the message is appended; the
                    // old size is exactly its new index, so that is the position reported.
                    groupChatAdapter.messages.add(it);
                    groupChatAdapter.notifyItemInserted(size);
                }
            }
        }
    }
}
