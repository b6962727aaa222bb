/*
 * Task that turns on female match mode with requestFemaleMatch(1, 1) and marks it as shown and not
 * closed, but only for a female user with identity set.
 */
package app.home.callbacks;

import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.ui.HomeFragment;

public final class HomeFemaleCheckRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeFemaleCheckRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeFragment fragment = this.fragment;
        // && short-circuits, so isAdded is checked before requireActivity, which would throw on a
        // detached fragment.
        if (User.getInstance().getGender() == User.GENDER_FEMALE && User.getInstance().hasIdent() && fragment.isAdded()
                && !fragment.requireActivity().isFinishing()) {
            fragment.requestFemaleMatch(1, 1);
            fragment.matchModeShown = true;
            fragment.matchModeClosed = false;
        }
    }
}
