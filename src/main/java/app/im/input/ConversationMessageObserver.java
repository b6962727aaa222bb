/*
 * Keeps the open conversation's message list in step with single-message updates. An update is
 * applied only when its conversation type and account match the activity's; the account comparison
 * is case-sensitive. A message still in the sending state is appended at the end unless an equal
 * message is already shown. Any other state copies its status and time onto each shown message
 * whose position findPositionsByMessageId returns. Every read and write of adapter.messages holds
 * that list's lock.
 */
package app.im.input;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.type.MessageStatusType;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.im.ui.ConversationAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationMessageObserver implements Observer {
    public final ConversationActivity activity;

    public ConversationMessageObserver(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ConversationActivity activity = this.activity;
        IMMsg imMessage = (IMMsg) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ConversationType conversationType = imMessage == null ? null : imMessage.getConversionType();
        if (conversationType == activity.getType() && StringsKt.equals(imMessage.getAccount(), activity.getAccount(), false)) {
            if (imMessage.getMessageStatusType() == MessageStatusType.sending) {
                ConversationAdapter adapter = activity.adapter;
                if (adapter != null) {
                    boolean isMessageExist = false;
                    // Whether the message is already shown is decided by IMMsg.equals, so what
                    // counts as a duplicate depends on that method.
                    synchronized (adapter.messages) {
                        Iterator<IMMsg<Object>> it = adapter.messages.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            if (it.next().equals(imMessage)) {
                                isMessageExist = true;
                                break;
                            }
                        }
                    }
                    if (!isMessageExist) {
                        synchronized (adapter.messages) {
                            // The old size is the index the new message takes. For example, with 5
                            // messages shown the new one goes to position 5, which is the position
                            // notifyItemInserted receives.
                            int messagePosition = adapter.messages.size();
                            adapter.messages.add(imMessage);
                            adapter.notifyItemInserted(messagePosition);
                            adapter.scrollToBottom();
                        }
                    }
                }
            } else {
                // Any other status: update the matching messages already shown
                ConversationAdapter adapter = activity.adapter;
                if (adapter != null) {
                    synchronized (adapter.messages) {
                        // One update may match several positions. Each one gets the new status and
                        // time and is redrawn separately.
                        ArrayList<Integer> matchingPositions = (ArrayList<Integer>) adapter.findPositionsByMessageId(imMessage);
                        Iterator<Integer> it = matchingPositions.iterator();
                        while (it.hasNext()) {
                            int index = it.next().intValue();
                            adapter.messages.get(index).setMessageStatusType(imMessage.getMessageStatusType());
                            adapter.messages.get(index).setTime(imMessage.getTime());
                            adapter.notifyItemChanged(index);
                        }
                    }
                }
            }
        }
    }
}
