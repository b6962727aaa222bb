/*
 * Tab click handler that switches the home fragment's vpHome pager to the page index bound when
 * the listener was created.
 */
package app.home.callbacks;

import android.view.View;

import com.solrilix.dralerel.main.ui.HomeFragment;

public final class HomeTabClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    /**
     * One listener per tab; the index is fixed at construction.
     */
    public final int position;

    public HomeTabClickListener(HomeFragment homeFragment, int position) {
        this.fragment = homeFragment;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        int position = this.position;
        fragment.getHomeBinding().vpHome.setCurrentItem(position);
    }
}
