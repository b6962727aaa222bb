package app.task.ui;

import com.solrilix.dralerel.databinding.DialogMakeMoneyBinding;
import com.solrilix.dralerel.task.TaskMakeMonenyDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that removes the guide point from the make-money main view.
 */
public final class HideCheckRunnable implements Runnable {
    public final TaskMakeMonenyDialog dialog;

    public HideCheckRunnable(TaskMakeMonenyDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Removes the guide point from the main view. The binding must already be set, or this throws.
     */
    @Override
    public final void run() {
        TaskMakeMonenyDialog this$0 = this.dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DialogMakeMoneyBinding binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this$0.removeGuidePoint(binding.getRoot());
    }
}
