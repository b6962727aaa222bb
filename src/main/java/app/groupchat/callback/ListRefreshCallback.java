/*
 * Passes whatever list the conversation loader returns straight to loadHistoryMessages on the view
 * model it holds, with no empty check and no fallback.
 */
package app.groupchat.callback;

import com.solrilix.dralerel.ghost.model.GroupChatViewModel;

import im.callback.ConversationMapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListRefreshCallback implements ConversationMapper {
    public final GroupChatViewModel viewModel;

    public ListRefreshCallback(GroupChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onMessagesLoaded(List list) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loadHistoryMessages(list);
    }
}
