package app.home.callbacks;

import android.view.View;

import com.solrilix.dralerel.main.ui.HomeFragment;

import app.guide.popup.GuideManager;
import e.e.a.Disposable;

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
        Disposable guide = GuideManager.currentGuide;
        if (guide != null) {
            guide.dispose();
            // The static field is cleared so no later handler disposes the same guide twice.
            GuideManager.currentGuide = null;
        }
        // The condition method is used as it stands.
        if (b.a.b.b.g.h_2.x()) {
            fragment.onGuideStep(2);
        }
    }
}
