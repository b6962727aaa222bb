/*
 * Shows the screen's fuzzy-search list and filters it as the user types into a search field of the
 * area-code screen, and hides the list again once the field is empty; only onTextChanged does any
 * work.
 */
package app.mine.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.solrilix.dralerel.mine.ui.AreaCodeActivity;

public class AreaCodeSearchWatcher implements TextWatcher {
    public final AreaCodeActivity activity;

    public AreaCodeSearchWatcher(AreaCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Filtering runs on every change, so the adapter's filter receives each intermediate query
        // as it is typed.
        if (!TextUtils.isEmpty(s)) {
            activity.binding.recyclerFuzzySearchList.setVisibility(View.VISIBLE);
            activity.fuzzySearchAdapter.getFilter().filter(s);
        } else {
            activity.binding.recyclerFuzzySearchList.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
