/*
 * Click handler that calls HomeFragment.requestFemaleMatch(2, 2); unlike the close handler, it
 * neither logs nor sets matchModeClosed.
 */
package app.home.callbacks;

import android.view.View;

import com.solrilix.dralerel.main.ui.HomeFragment;

public final class HomeSwitchClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeSwitchClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        fragment.requestFemaleMatch(2, 2);
    }
}
