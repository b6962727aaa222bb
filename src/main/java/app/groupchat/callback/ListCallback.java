/*
 * Forwards each loaded message list to the group chat view model's loadHistoryMessages, without
 * checking for a null or empty list. The view model must not be null.
 */
package app.groupchat.callback;

import com.solrilix.dralerel.ghost.model.GroupChatViewModel;

import im.callback.ConversationMapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListCallback implements ConversationMapper {
    public final GroupChatViewModel viewModel;

    public ListCallback(GroupChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onMessagesLoaded(List list) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loadHistoryMessages(list);
    }
}
