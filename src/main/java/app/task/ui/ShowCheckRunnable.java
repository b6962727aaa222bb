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

    /**
     * Points the guide at the check view. This throws if the binding is unset.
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
        ImageView makeMoneyCheck = binding.makeMoneyCheck;
        Intrinsics.checkNotNullExpressionValue(makeMoneyCheck, "binding.makeMoneyCheck");
        this$0.showGuidePoint(makeMoneyCheck);
    }
}
