/*
 * Calls showRewardAnimation on the ok-hint dialog for every click and applies no click throttling,
 * so each click triggers the animation again.
 */
package app.task.ui;

import android.view.View;

import com.solrilix.dralerel.task.TaskOkHintDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that plays the dialog's reward animation.
 */
public final class OkHintConfirmListener implements View.OnClickListener {
    public final TaskOkHintDialog dialog;

    public OkHintConfirmListener(TaskOkHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TaskOkHintDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.showRewardAnimation();
    }
}
