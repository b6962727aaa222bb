/*
 * Delivers one page of the look list to a LookFragment's adapter and then ends the pull-to-refresh
 * spinner. The view model's isFirstPage flag chooses between replacing and appending. That flag
 * must therefore already describe the page being delivered.
 */
package app.im.input;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.databinding.FragmentLookBinding;
import com.solrilix.dralerel.im.network.LookViewModel;
import com.solrilix.dralerel.im.ui.LookFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LookListObserver implements Observer {
    public final LookFragment fragment;
    public LookListObserver(LookFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object obj) {
        LookFragment lookFragment = this.fragment;
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(lookFragment, "this$0");
        LookViewModel lookViewModel = lookFragment.lookViewModel;
        // The view model, adapter and binding are late-initialized fields. Any one still unset
        // throws UninitializedPropertyAccessException.
        if (lookViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lookViewModel");
            throw null;
        }
        // the first page replaces the items, later pages are appended
        if (lookViewModel.isFirstPage) {
            LookFragment.LookAdapter adapter = lookFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            if (!(it == null || it.isEmpty())) {
                // The adapter now holds the observed list object itself, so later pages are
                // appended into that same list.
                adapter.items = it;
                adapter.notifyDataSetChanged();
            }
        } else {
            LookFragment.LookAdapter adapter = lookFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // A null or empty page leaves the items untouched in either branch.
            if (!(it == null || it.isEmpty())) {
                adapter.items.addAll(it);
                adapter.notifyDataSetChanged();
            }
        }
        // The spinner is stopped even when the page brought nothing.
        FragmentLookBinding fragmentLookBinding = lookFragment.dataBinding;
        if (fragmentLookBinding != null) {
            fragmentLookBinding.swipeRefreshLayout.setRefreshing(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
