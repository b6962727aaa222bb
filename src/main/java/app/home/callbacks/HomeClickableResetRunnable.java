/*
 * Delayed task posted by BroadcastClickListener one second after a tap; it makes the home
 * broadcast entrance clickable again and ends the tap lockout.
 */
package app.home.callbacks;

import com.solrilix.dralerel.main.ui.HomeFragment;

public final class HomeClickableResetRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeClickableResetRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeFragment fragment = this.fragment;
        fragment.getHomeBinding().broadcastEntrance.setClickable(true);
    }
}
