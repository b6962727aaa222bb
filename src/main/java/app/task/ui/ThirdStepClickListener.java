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

    /**
     * When currentSpeed is 1 or 2, a hint toast shows and the step stays unchanged. When it is
     * null or any other value, the step moves to 3.
     */
    @Override
    public final void onClick(View view) {
        TaskMakeMonenyDialog this$0 = this.dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Integer num = this$0.currentSpeed;
        if (num == null || num.intValue() != 1) {
            Integer num2 = this$0.currentSpeed;
            if (num2 == null || num2.intValue() != 2) {
                this$0.updateStepState(3);
                return;
            }
        }
        Context context = this$0.getContext();
        // If there is no context, a null message is passed to the toast.
        BunToast.showShort(context == null ? null : context.getString(R.string.next_make_3));
    }
}
