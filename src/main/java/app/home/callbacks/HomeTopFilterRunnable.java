/*
 * Task that shows the home guide tips. It first shows GuideManager's filter tip, anchored on the
 * home top filter icon. It then shows the home tips on the main activity's ghost tab and recharge
 * view.
 */
package app.home.callbacks;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrilix.dralerel.main.ui.HomeFragment;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import app.guide.popup.GuideManager;

public final class HomeTopFilterRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeTopFilterRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeFragment fragment = this.fragment;
        try {
            // The cast throws ClassCastException if the host is not MainActivity, and
            // requireActivity throws IllegalStateException when the fragment is detached. The
            // catch below prints either one, so the posted task does not crash.
            MainActivity mainActivity = (MainActivity) fragment.requireActivity();
            GuideManager guideManager = GuideManager.INSTANCE;
            AppCompatImageView topFilter = fragment.getHomeBinding().ivHomeTopFilter;
            guideManager.showFilterTip(topFilter);
            ConstraintLayout ghostTab = mainActivity.getActivityMainBinding().llMainTabGhost;
            SimpleDraweeView recharge = mainActivity.getActivityMainBinding().aptMainRecharge;
            guideManager.showHomeTips(ghostTab, recharge);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
