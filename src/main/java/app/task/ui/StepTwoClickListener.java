package app.task.ui;

import android.content.Context;
import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.task.TaskMakeMonenyDialog;
import com.solrilix.dralerel.widget.BunToast;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the second step of making money; sets the step state to 2 unless the
 * current step is 1, in which case a hint toast is shown.
 */
public final class StepTwoClickListener implements View.OnClickListener {
    public final TaskMakeMonenyDialog dialog;

    public StepTwoClickListener(TaskMakeMonenyDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only a currentSpeed of 1 blocks the move to step 2 and shows a toast instead; null or any
     * other value moves the step to 2.
     */
    @Override
    public final void onClick(View view) {
        TaskMakeMonenyDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Integer speed = dialog.currentSpeed;
        if (speed == null || speed.intValue() != 1) {
            dialog.updateStepState(2);
        } else {
            Context context = dialog.getContext();
            BunToast.showShort(context == null ? null : context.getString(R.string.next_make_2));
        }
    }
}
