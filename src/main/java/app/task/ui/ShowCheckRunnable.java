package app.task.ui;

import android.widget.ImageView;

import com.solrilix.dralerel.databinding.DialogMakeMoneyBinding;
import com.solrilix.dralerel.task.TaskMakeMonenyDialog;

import h.k.b.h_2;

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
        int defaultValue = TaskMakeMonenyDialog.defaultValue;
        h_2.f(this$0, "this$0");
        DialogMakeMoneyBinding binding = this$0.binding;
        if (binding == null) {
            h_2.n("binding");
            throw null;
        }
        ImageView makeMoneyCheck = binding.makeMoneyCheck;
        h_2.e(makeMoneyCheck, "binding.makeMoneyCheck");
        this$0.showGuidePoint(makeMoneyCheck);
    }
}
