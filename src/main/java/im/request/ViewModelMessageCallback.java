package im.request;

import im.callback.ConversationMapper;
import com.solrilix.dralerel.im.network.ConversationViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each loaded list unchanged to loadHistory; the list is not checked for null here.
 */
public final class ViewModelMessageCallback implements ConversationMapper {

    public final ConversationViewModel viewModel;

    public ViewModelMessageCallback(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onMessagesLoaded(List list) {
        ConversationViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loadHistory(list);
    }
}
