/*
 * Shows the make-money dialog's guide point anchored on the check image taken from the dialog's
 * binding; the binding must be set before this runs.
 */
package app.task.ui;

import android.widget.ImageView;

import com.solrilix.dralerel.databinding.DialogMakeMoneyBinding;
import com.solrilix.dralerel.task.TaskMakeMonenyDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that shows the guide point on the make-money check view.
 */
public final class ShowCheckRunnable implements Runnable {
    public final TaskMakeMonenyDialog dialog;

    public ShowCheckRunnable(TaskMakeMonenyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        TaskMakeMonenyDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        DialogMakeMoneyBinding binding = dialog.binding;
        // An unset binding makes the helper throw UninitializedPropertyAccessException, so the
        // throw null is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView makeMoneyCheck = binding.makeMoneyCheck;
        // HideCheckRunnable is the counterpart that removes a guide point through the binding's
        // root view.
        Intrinsics.checkNotNullExpressionValue(makeMoneyCheck, "binding.makeMoneyCheck");
        dialog.showGuidePoint(makeMoneyCheck);
    }
}
