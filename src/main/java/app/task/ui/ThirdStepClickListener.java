/*
 * Advances the make-money dialog to step 3 unless currentSpeed is 1 or 2, in which case it shows
 * the next_make_3 toast instead.
 */
package app.task.ui;

import android.content.Context;
import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.task.TaskMakeMonenyDialog;
import com.solrilix.dralerel.widget.BunToast;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the third step of making money; shows a hint toast while the current step is 1 or 2.
 */
public final class ThirdStepClickListener implements View.OnClickListener {
    public final TaskMakeMonenyDialog dialog;

    public ThirdStepClickListener(TaskMakeMonenyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TaskMakeMonenyDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Integer speed = dialog.currentSpeed;
        // Trace: null or 3 reaches updateStepState(3) and returns; 1 skips straight to the toast;
        // 2 passes this test but fails the next one and also reaches the toast.
        if (speed == null || speed.intValue() != 1) {
            Integer speedAgain = dialog.currentSpeed;
            if (speedAgain == null || speedAgain.intValue() != 2) {
                dialog.updateStepState(3);
                return;
            }
        }
        Context context = dialog.getContext();
        // If the dialog has no context, the toast is given a null message.
        BunToast.showShort(context == null ? null : context.getString(R.string.next_make_3));
    }
}
