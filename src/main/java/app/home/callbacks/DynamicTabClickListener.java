/*
 * Tab click handler that moves DynamicFragment's view pager to the page index fixed when the
 * listener was built.
 */
package app.home.callbacks;

import android.view.View;

import com.solrilix.dralerel.databinding.FragmentDynamicBinding;
import com.solrilix.dralerel.main.ui.DynamicFragment;

public final class DynamicTabClickListener implements View.OnClickListener {
    public final DynamicFragment fragment;
    /**
     * Page index bound at construction; one listener is made per tab, so each tab view carries its
     * own index.
     */
    public final int position;

    public DynamicTabClickListener(DynamicFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DynamicFragment fragment = this.fragment;
        int position = this.position;
        FragmentDynamicBinding binding = fragment.dynamicBinding;
        binding.viewPager.setCurrentItem(position);
    }
}
