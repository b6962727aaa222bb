/*
 * Clears the ghost red dot. It dispatches a "clear_ghost_red" event with the payload "{}" through
 * EventBus, then hides the dot in the home binding.
 */
package app.home.callbacks;

import android.view.View;

import com.solrilix.dralerel.main.ui.HomeFragment;

import app.dynamic.nav.EventBus;

public final class GhostClearClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public GhostClearClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        // The event is sent from the fragment before the dot is hidden on screen.
        EventBus.dispatch(fragment, "clear_ghost_red", "{}");
        // Invisible, so the dot still takes its place in the layout.
        fragment.getHomeBinding().ghostRedPoint.setVisibility(View.INVISIBLE);
    }
}
