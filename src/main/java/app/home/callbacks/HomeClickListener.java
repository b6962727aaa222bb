package app.home.callbacks;

import android.view.View;

import com.solrilix.dralerel.main.ui.HomeFragment;

import app.guide.popup.GuideManager;
import com.binioter.guideview.Guide;

/**
 * Tapping home closes any open guide popup, then may move the guide to step 2.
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
            fragment.onGuideStep(2);
        }
    }
}
