/*
 * Chooses between the loaded results and a fetch. If the loaded list holds any message, it is
 * handed to loadHistoryMessages; otherwise fetchMessages runs with the stored message as its
 * argument.
 */
package app.groupchat.callback;

import com.solrilix.dralerel.ghost.model.GroupChatViewModel;
import com.solrilix.dralerel.im.bean.IMMsg;

import im.callback.ConversationMapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MsgListFallbackCallback implements ConversationMapper {
    public final GroupChatViewModel viewModel;
    public final IMMsg message;

    public MsgListFallbackCallback(GroupChatViewModel viewModel, IMMsg data) {
        this.viewModel = viewModel;
        this.message = data;
    }

    @Override
    public final void onMessagesLoaded(List list) {
        IMMsg data = this.message;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // A null list and an empty list both count as having no messages.
        boolean hasMessages = !(list == null || list.isEmpty()) && list.size() != 0;
        if (hasMessages) {
            viewModel.loadHistoryMessages(list);
        } else {
            viewModel.fetchMessages(data);
        }
    }
}
