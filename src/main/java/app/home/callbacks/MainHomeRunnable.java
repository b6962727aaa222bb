/*
 * Task that tells the MainActivity's home fragment to select tab 2; homeFragment is read when the
 * task runs, not when it is built.
 */
package app.home.callbacks;

import com.solrilix.dralerel.main.ui.HomeFragment;
import com.solrilix.dralerel.main.ui.MainActivity;

public final class MainHomeRunnable implements Runnable {
    public final MainActivity activity;

    public MainHomeRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity activity = this.activity;
        HomeFragment homeFragment = activity.homeFragment;
        homeFragment.selectTab(2);
    }
}
