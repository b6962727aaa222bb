/*
 * On click, opens a conversation through the shared IMCore instance using the hint dialog's
 * context, then dismisses that dialog.
 */
package app.task.ui;

import android.view.View;

import app.im.convert.IMCore;

import com.solrilix.dralerel.task.TaskHintDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that opens a conversation via {@link IMCore} and dismisses the
 * {@link com.solrilix.dralerel.task.TaskHintDialog}.
 */
public final class HintDialogDismissListener implements View.OnClickListener {
    public final TaskHintDialog dialog;

    public HintDialogDismissListener(TaskHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TaskHintDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        IMCore.getInstance().openProConversation(dialog.getContext());
        // The state-loss variant still closes the dialog when the click lands after the host has
        // saved its state.
        dialog.dismissAllowingStateLoss();
    }
}
