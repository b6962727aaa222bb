/*
 * Removes the root layout of a strike animation binding from the given container when run.
 * Wrapping the removal in a runnable lets it be posted and carried out later instead of at once.
 */
package app.dynamic.ui;

import android.view.ViewGroup;

import com.solrilix.dralerel.databinding.StrikeAnimilayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveViewRunnable implements Runnable {
    public final ViewGroup container;
    public final StrikeAnimilayoutBinding binding;

    public RemoveViewRunnable(ViewGroup container, StrikeAnimilayoutBinding binding) {
        this.container = container;
        this.binding = binding;
    }

    @Override
    public final void run() {
        ViewGroup container = this.container;
        StrikeAnimilayoutBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        container.removeView(binding.rootLayout);
    }
}
