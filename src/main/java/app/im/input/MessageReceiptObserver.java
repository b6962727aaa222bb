/*
 * For each read receipt emitted, marks outgoing, successfully sent messages as read by the peer
 * when they are not newer than the receipt's time. The scan runs from the newest message backward.
 * It stops at the first qualifying message that is already marked read, so older messages are not
 * revisited. The adapter's list is locked for the whole scan of each receipt.
 */
package app.im.input;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.im.bean.IMMsgReceipt;
import com.solrilix.dralerel.im.type.MessageDirectionType;
import com.solrilix.dralerel.im.type.MessageStatusType;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.im.ui.ConversationAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageReceiptObserver implements Observer {
    public final ConversationActivity activity;

    public MessageReceiptObserver(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ConversationActivity activity = this.activity;
        Iterable receipts = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(receipts, "it");
        for (IMMsgReceipt receipt : (Iterable<IMMsgReceipt>) receipts) {
            ConversationAdapter adapter = activity.adapter;
            if (adapter == null) {
                continue;
            }
            Intrinsics.checkNotNullParameter(receipt, "receipt");
            synchronized (adapter.messages) {
                // Walk backwards and stop at the first sent message already marked as read
                int position = adapter.messages.size() - 1;
                // An empty list gives position -1, so no scan happens.
                if (position >= 0) {
                    while (true) {
                        int nextPosition = position - 1;
                        IMMsg<Object> msg = adapter.messages.get(position);
                        // Example: messages at positions 0 to 4 and a receipt at time 100.
                        // Position 4, sent at 120, is skipped. Positions 3 (time 90) and 2 (time
                        // 80), if unread, are marked and redrawn. If position 1 is already read,
                        // the loop ends there and position 0 is not checked.
                        if (msg.getDirection() == MessageDirectionType.Out
                                && msg.getMessageStatusType() == MessageStatusType.success
                                && msg.getTime() <= receipt.getTime()) {
                            if (msg.isRemoteRead()) {
                                break;
                            }
                            msg.setRemoteRead(true);
                            adapter.notifyItemChanged(position);
                        }
                        if (nextPosition < 0) {
                            break;
                        }
                        position = nextPosition;
                    }
                }
            }
        }
    }
}
