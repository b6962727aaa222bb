/*
 * Must run on the main thread, because LiveData.setValue throws when called from any other thread.
 * A null or empty list is dropped and leaves the LiveData unchanged.
 */
package im.request;

import androidx.lifecycle.MutableLiveData;

import com.solrilix.dralerel.im.network.ConversationViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes a list of read receipts to the view model's msgReceiptData when run.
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
        Intrinsics.checkNotNullParameter(vm, "this$0");
        if (!(incoming == null || incoming.isEmpty())) {
            ((MutableLiveData) vm.getMsgReceiptData()).setValue(incoming);
        }
    }
}
