package app.mine.callbacks;

import com.solrilix.dralerel.mine.ui.AreaCodeActivity;
import com.solrilix.dralerel.mine.view.SideBar;

/**
 * Holds the area-code activity for letter selections; it overrides nothing itself.
 */
public final class AreaCodeSideBarListener implements SideBar.OnLetterSelectedListener {
    public final AreaCodeActivity activity;

    public AreaCodeSideBarListener(AreaCodeActivity areaCodeActivity) {
        this.activity = areaCodeActivity;
    }
}
