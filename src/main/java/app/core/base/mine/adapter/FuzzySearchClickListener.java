package app.core.base.mine.adapter;

import android.view.View;

import com.solrilix.dralerel.mine.adapter.FuzzySearchAdapter;

/**
 * A row of the area-code search results: hands the row's code (the part after the name) to the
 * adapter's listener, which the picker sets to return it to the screen that opened it.
 */
public final class FuzzySearchClickListener implements View.OnClickListener {
    public final FuzzySearchAdapter adapter;
    public final String[] content;

    public FuzzySearchClickListener(FuzzySearchAdapter adapter, String[] content) {
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onValue(content[1]);
        }
    }
}
