/*
 * Back button handler for SearchActivity that only finishes the activity, returning to the screen
 * below it in the task.
 */
package app.home.callbacks;

import android.view.View;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.main.ui.SearchActivity;

public final class SearchBackClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchBackClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        activity.finish();
    }
}
