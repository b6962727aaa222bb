/*
 * Pull-to-refresh handler for the search screen that restarts paging. It resets page to 1, clears
 * noMoreData, then reruns search with the current keyword.
 */
package app.home.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrilix.dralerel.main.ui.SearchActivity;

public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SearchActivity activity;

    public SearchRefreshListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        SearchActivity activity = this.activity;
        // Reset before search runs, so the new query starts from the first page.
        activity.page = 1;
        activity.noMoreData = false;
        activity.search(activity.keyword);
    }
}
