/*
 * Starts the ok-hint dialog's reward animation on each click. The dialog is not dismissed here,
 * and every repeated click calls showRewardAnimation again.
 */
package app.task.ui;

import android.view.View;

import com.solrilix.dralerel.task.TaskOkHintDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that plays the dialog's reward animation.
 */
public final class OkHintClickListener implements View.OnClickListener {
    public final TaskOkHintDialog dialog;

    public OkHintClickListener(TaskOkHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TaskOkHintDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.showRewardAnimation();
    }
}
