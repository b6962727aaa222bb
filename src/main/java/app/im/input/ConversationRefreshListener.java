/*
 * On pull-to-refresh in a conversation, asks the view model to load messages for the activity's
 * account and conversation type. It passes the adapter's first message as the reference point, or
 * null when there is no adapter. If the view model is not set, the refresh does nothing, and
 * nothing here stops the refresh spinner.
 */
package app.im.input;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrilix.dralerel.im.network.ConversationViewModel;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.im.ui.ConversationAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ConversationActivity activity;

    public ConversationRefreshListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        ConversationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ConversationViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            String uid = activity.getAccount();
            ConversationType type = activity.getType();
            ConversationAdapter adapter = activity.adapter;
            viewModel.loadMessages(uid, type, adapter == null ? null : adapter.getFirstMessage());
        }
    }
}
