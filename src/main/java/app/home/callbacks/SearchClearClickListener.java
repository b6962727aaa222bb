/*
 * Clear button handler for the search screen. It empties the search field and sets the stored
 * keyword to "", so a later refresh searches with no keyword.
 */
package app.home.callbacks;

import android.view.View;

import com.solrilix.dralerel.main.ui.SearchActivity;

public final class SearchClearClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchClearClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchActivity activity = this.activity;
        activity.getBinding().searchEdit.setText("");
        activity.keyword = "";
    }
}
