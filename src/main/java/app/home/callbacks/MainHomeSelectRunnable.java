/*
 * Selects tab 1 of the main activity's home fragment when run; homeFragment must already be set,
 * or a NullPointerException follows.
 */
package app.home.callbacks;

import com.solrilix.dralerel.main.ui.HomeFragment;
import com.solrilix.dralerel.main.ui.MainActivity;

public final class MainHomeSelectRunnable implements Runnable {
    public final MainActivity activity;

    public MainHomeSelectRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        HomeFragment homeFragment = activity.homeFragment;
        homeFragment.selectTab(1);
    }
}
