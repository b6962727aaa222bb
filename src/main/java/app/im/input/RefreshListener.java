/*
 * Handles pull-to-refresh for the look list by resetting the view model to page 1, fetching again
 * and showing the refresh spinner. Both lookViewModel and dataBinding must be set before the first
 * refresh; otherwise an uninitialized-property exception is thrown.
 */
package app.im.input;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrilix.dralerel.databinding.FragmentLookBinding;
import com.solrilix.dralerel.im.network.LookViewModel;
import com.solrilix.dralerel.im.ui.LookFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final LookFragment fragment;

    public RefreshListener(LookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        LookFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LookViewModel lookViewModel = fragment.lookViewModel;
        if (lookViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lookViewModel");
            throw null;
        }
        // The page is set before fetchData is called, so the fetch sees page 1 even if earlier
        // loads had advanced it to, say, 3.
        lookViewModel.page = 1;
        lookViewModel.fetchData();
        FragmentLookBinding dataBinding = fragment.dataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        dataBinding.swipeRefreshLayout.setRefreshing(true);
    }
}
