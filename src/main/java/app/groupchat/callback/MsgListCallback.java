/*
 * Receives a loaded message list and picks a source. A non-empty list goes to the view model's
 * history loader. A null or empty list makes the view model fetch messages, using the message
 * given at construction.
 */
package app.groupchat.callback;

import com.solrilix.dralerel.ghost.model.GroupChatViewModel;
import com.solrilix.dralerel.im.bean.IMMsg;

import im.callback.ConversationMapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MsgListCallback implements ConversationMapper {
    public final GroupChatViewModel viewModel;
    public final IMMsg message;

    public MsgListCallback(GroupChatViewModel viewModel, IMMsg data) {
        this.viewModel = viewModel;
        this.message = data;
    }

    @Override
    public final void onMessagesLoaded(List list) {
        IMMsg data = this.message;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        boolean hasMessages = !(list == null || list.isEmpty()) && list.size() != 0;
        if (hasMessages) {
            viewModel.loadHistoryMessages(list);
        } else {
            viewModel.fetchMessages(data);
        }
    }
}
