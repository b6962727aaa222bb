package app.task.ui;

import com.solrilix.dralerel.databinding.DialogMakeMoneyBinding;
import com.solrilix.dralerel.task.TaskMakeMonenyDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that removes the guide point from the make-money main view.
 */
public final class HideHintRunnable implements Runnable {
    public final TaskMakeMonenyDialog dialog;

    public HideHintRunnable(TaskMakeMonenyDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Does the same as HideCheckRunnable: it removes the guide point from the main
     * view and needs a set binding.
     */
    @Override
    public final void run() {
        TaskMakeMonenyDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        DialogMakeMoneyBinding binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialog.removeGuidePoint(binding.getRoot());
    }
}
