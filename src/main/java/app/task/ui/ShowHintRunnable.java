/*
 * Shows the make-money dialog's guide point on the hint view from the binding. It follows the same
 * flow as ShowCheckRunnable but is anchored on makeMoneyHint instead of the check image.
 */
package app.task.ui;

import android.view.View;

import com.solrilix.dralerel.databinding.DialogMakeMoneyBinding;
import com.solrilix.dralerel.task.TaskMakeMonenyDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that shows the guide point on the make-money hint view.
 */
public final class ShowHintRunnable implements Runnable {
    public final TaskMakeMonenyDialog dialog;

    public ShowHintRunnable(TaskMakeMonenyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        TaskMakeMonenyDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        DialogMakeMoneyBinding binding = dialog.binding;
        // Running before the binding is assigned throws UninitializedPropertyAccessException here,
        // and the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View makeMoneyHint = binding.makeMoneyHint;
        Intrinsics.checkNotNullExpressionValue(makeMoneyHint, "binding.makeMoneyHint");
        dialog.showGuidePoint(makeMoneyHint);
    }
}
