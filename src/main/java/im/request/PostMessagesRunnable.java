package im.request;

import androidx.lifecycle.MutableLiveData;

import com.solrilix.dralerel.im.network.ConversationViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes a loaded message list to the view model's messages live data when run.
 */
public final class PostMessagesRunnable implements Runnable {

    public final List messages;
    public final ConversationViewModel viewModel;

    public PostMessagesRunnable(List messages, ConversationViewModel viewModel) {
        this.messages = messages;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        List incoming = messages;
        ConversationViewModel vm = viewModel;
        Intrinsics.f(vm, "this$0");
        // A null or empty list is dropped, so observers never receive an empty update.
        if (!(incoming == null || incoming.isEmpty())) {
            ((MutableLiveData) vm.messagesLiveData.getValue()).setValue(incoming);
        }
    }
}
