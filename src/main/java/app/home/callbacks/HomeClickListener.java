package app.home.callbacks;

import android.view.View;

import com.solrilix.dralerel.main.ui.HomeFragment;

import app.guide.popup.GuideManager;
import com.binioter.guideview.Guide;

/**
 * Tapping the home top card closes any open guide popup, then starts a voice match (type 2) through
 * the permission and ban checks.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        Guide guide = GuideManager.currentGuide;
        if (guide != null) {
            guide.dismiss();
            // The static field is cleared so no later handler disposes the same guide twice.
            GuideManager.currentGuide = null;
        }
        // The condition method is used as it stands.
        if (app.common.util.CommonUtils.allowClick()) {
            fragment.checkSelfPermission(2);
        }
    }
}
