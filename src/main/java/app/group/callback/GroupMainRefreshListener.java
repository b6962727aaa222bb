/*
 * Handles a swipe-to-refresh gesture on the group main screen by asking the activity given at
 * construction to fetch its team list again; a null activity makes onRefresh throw instead.
 */
package app.group.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrilix.dralerel.ghost.ui.GroupMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GroupMainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GroupMainActivity activity;

    public GroupMainRefreshListener(GroupMainActivity groupMainActivity) {
        this.activity = groupMainActivity;
    }

    @Override
    public final void onRefresh() {
        GroupMainActivity groupMainActivity = this.activity;
        Intrinsics.checkNotNullParameter(groupMainActivity, "this$0");
        groupMainActivity.fetchTeamList();
    }
}
