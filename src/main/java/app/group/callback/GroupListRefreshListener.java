/*
 * Handles a swipe-to-refresh gesture on the group list screen by asking the activity given at
 * construction to reload its team list; a null activity makes onRefresh throw
 * NullPointerException.
 */
package app.group.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrilix.dralerel.ghost.ui.GroupListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GroupListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GroupListActivity activity;

    public GroupListRefreshListener(GroupListActivity groupListActivity) {
        this.activity = groupListActivity;
    }

    @Override
    public final void onRefresh() {
        GroupListActivity groupListActivity = this.activity;
        Intrinsics.checkNotNullParameter(groupListActivity, "this$0");
        groupListActivity.loadTeamList();
    }
}
