/*
 * Asks the make-money dialog to remove its guide point, using the root view of the dialog's
 * binding, which must already be set.
 */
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

    @Override
    public final void run() {
        TaskMakeMonenyDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        DialogMakeMoneyBinding binding = dialog.binding;
        if (binding == null) {
            // This helper always throws, so the throw null after it is never reached; running
            // before the binding exists fails here.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialog.removeGuidePoint(binding.getRoot());
    }
}
