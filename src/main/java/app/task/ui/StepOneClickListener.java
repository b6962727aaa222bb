package app.task.ui;

import android.view.View;

import com.solrilix.dralerel.task.TaskMakeMonenyDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the first step of making money; sets the dialog's step state to 1.
 */
public final class StepOneClickListener implements View.OnClickListener {
    public final TaskMakeMonenyDialog dialog;

    public StepOneClickListener(TaskMakeMonenyDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Always sets the step to 1, whatever the current step is.
     */
    @Override
    public final void onClick(View view) {
        TaskMakeMonenyDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.updateStepState(1);
    }
}
