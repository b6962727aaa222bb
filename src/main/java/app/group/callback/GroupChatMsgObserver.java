/*
 * Keeps the group chat list in step with observed message updates. A message in the sending state
 * is appended to the adapter's messages list once, only if no equal entry is already there, and
 * the list then scrolls to the bottom. A message in any other state updates the status and time of
 * every entry the adapter matches to it. Each read or write of the messages list happens while
 * holding that list object's lock.
 */
package app.group.callback;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.im.type.MessageStatusType;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupChatMsgObserver implements Observer {
    public final GroupChatActivity activity;
    public GroupChatMsgObserver(GroupChatActivity groupChatActivity) {
        this.activity = groupChatActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean found;
        GroupChatActivity groupChatActivity = this.activity;
        IMMsg msg = (IMMsg) obj;
        Intrinsics.checkNotNullParameter(groupChatActivity, "this$0");
        // A null msg fails this test and goes to the else branch, where the msg != null check
        // leaves it with no effect.
        if ((msg != null ? msg.getMessageStatusType() : null) == MessageStatusType.sending) {
            GroupChatAdapter groupChatAdapter = groupChatActivity.messageAdapter;
            if (groupChatAdapter != null && msg != null) {
                List<IMMsg<Object>> list = groupChatAdapter.messages;
                // The match uses IMMsg.equals, so a sending message that equals an existing entry
                // is not added a second time.
                synchronized (list) {
                    Iterator<IMMsg<Object>> it = groupChatAdapter.messages.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (it.next().equals(msg)) {
                                found = true;
                                break;
                            }
                        } else {
                            found = false;
                            break;
                        }
                    }
                }
                if (!found) {
                    List<IMMsg<Object>> messages = groupChatAdapter.messages;
                    synchronized (messages) {
                        // size is read before add, so it is the new message's index: with 5
                        // messages it lands at index 5, and notifyItemInserted(5) reports one new
                        // row there.
                        int size = groupChatAdapter.messages.size();
                        groupChatAdapter.messages.add(msg);
                        groupChatAdapter.notifyItemInserted(size);
                        groupChatAdapter.scrollToBottom();
                    }
                }
            }
        } else {
            GroupChatAdapter adapter = groupChatActivity.messageAdapter;
            if (adapter != null) {
                List<IMMsg<Object>> messages = adapter.messages;
                synchronized (messages) {
                    if (msg != null) {
                        // Every matching index is updated, not just the first.
                        Iterator<Integer> indexes = adapter.findMessageIndexes(msg).iterator();
                        while (indexes.hasNext()) {
                            int index = indexes.next();
                            // Only status and time are copied onto the stored entry, and each
                            // matched index gets its own notifyItemChanged call.
                            adapter.messages.get(index).setMessageStatusType(msg.getMessageStatusType());
                            adapter.messages.get(index).setTime(msg.getTime());
                            adapter.notifyItemChanged(index);
                        }
                    }
                }
            }
        }
    }
}
