/*
 * Loads older group chat messages when the user pulls to refresh, asking the view model for
 * history before the first message the adapter holds.
 */
package app.group.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.ghost.model.GroupChatViewModel;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GroupChatActivity activity;

    public PullRefreshListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        GroupChatViewModel groupChatViewModel = activity.viewModel;
        if (groupChatViewModel == null) {
            // An unset viewModel raises Kotlin's uninitialized-property exception rather than a
            // plain null pointer error.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        GroupChatAdapter groupChatAdapter = activity.messageAdapter;
        // A missing adapter or an empty list passes a null anchor.
        groupChatViewModel.pullMessageHistory(groupChatAdapter == null ? null : groupChatAdapter.getFirstMessage());
    }
}
