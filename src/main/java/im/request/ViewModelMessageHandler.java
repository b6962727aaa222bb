/*
 * Has the same behavior as ViewModelMessageCallback. The view model reference is fixed at
 * construction, and a null list is passed to loadHistory without a check.
 */
package im.request;

import im.callback.ConversationMapper;
import com.solrilix.dralerel.im.network.ConversationViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each loaded message list unchanged to the conversation view model's loadHistory
 * method.
 */
public final class ViewModelMessageHandler implements ConversationMapper {

    public final ConversationViewModel viewModel;

    public ViewModelMessageHandler(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onMessagesLoaded(List list) {
        ConversationViewModel vm = viewModel;
        Intrinsics.checkNotNullParameter(vm, "this$0");
        vm.loadHistory(list);
    }
}
